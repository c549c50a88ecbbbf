package service

/**
 * Told when the home screen has set itself up, looked up through AppRegistry.
 */
interface HomeService {
    fun onHomeInit()
}
