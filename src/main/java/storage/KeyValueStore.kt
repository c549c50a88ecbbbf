package storage

/**
 * A key-value store of the app's settings (CommonUtils, over MMKV, is the one the app uses).
 */
interface KeyValueStore
