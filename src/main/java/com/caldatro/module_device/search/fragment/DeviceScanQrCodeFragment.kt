/*
 * Declares an empty fragment with no layout or behaviour of its own.
 */
package com.caldatro.module_device.search.fragment

import androidx.fragment.app.Fragment

class DeviceScanQrCodeFragment : Fragment()
