package com.caldatro.haylou.ui.device.card.event;

/**
 * The watch finished initialising its NFC module.
 */
public class NfcInitEvent {
}
