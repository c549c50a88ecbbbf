// Stand-in for the FitCloud SDK's marker of APIs whose behaviour may still change (vendor SDK, not served).
package com.pritezo.fitcloud.sdk.v2.utils.annotation

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.CLASS, AnnotationTarget.FIELD)
annotation class IndeterminateApi
