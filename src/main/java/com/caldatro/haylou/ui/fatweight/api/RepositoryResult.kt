/*
 * Holds a repository outcome as either Success with a value or Failure with a nullable throwable.
 * The two helpers each run their callback only for the matching case.
 */
package com.caldatro.haylou.ui.fatweight.api

sealed class RepositoryResult<out T> {
    data class Success<out T>(val value: T) : RepositoryResult<T>()
    /**
     * Failure is typed Nothing, so with covariant out T one instance fits any RepositoryResult<T>.
     */
    data class Failure(val throwable: Throwable?) : RepositoryResult<Nothing>()

    /**
     * This is a member extension, so it can only be called where a RepositoryResult is the
     * dispatch receiver.
     */
    fun <T> RepositoryResult<T>.doSuccess(success: (T) -> Unit) {
        if (this is Success) {
            success(value)
        }
    }

    fun <T> RepositoryResult<T>.doFailure(failure: (Throwable?) -> Unit) {
        if (this is Failure) {
            failure(throwable)
        }
    }
}
