package com.brivenor.module_mine.viewmodel

/**
 * The discovery page's data. TargetViewModel keeps a lazy one that nothing reads yet.
 */
class DiscoveryData
