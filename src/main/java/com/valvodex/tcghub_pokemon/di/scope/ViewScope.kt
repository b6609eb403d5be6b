/*
 * Declares a runtime-retained javax.inject scope annotation, so scoped bindings share one instance
 * within their component.
 */
package com.valvodex.tcghub_pokemon.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewScope
