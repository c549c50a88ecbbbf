/*
 * Suspending use case whose default invoke simply delegates to run, which implementers supply.
 */
package com.brarivia.lib_base.usecase

interface CoroutineUseCase<out Type, in Params> {

    suspend fun invoke(params: Params): Type? = run(params)

    suspend fun run(params: Params): Type?
}
