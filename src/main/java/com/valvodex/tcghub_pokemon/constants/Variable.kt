/*
 * Holds one value plus a BehaviorSubject seeded with the default. setValue stores the value and
 * then emits it, so new subscribers receive the latest value at once.
 */
package com.valvodex.tcghub_pokemon.constants

import io.reactivex.subjects.BehaviorSubject

class Variable<T : Any>(private val defaultValue: T) {
    private var value: T = defaultValue
    val observable: BehaviorSubject<T> = BehaviorSubject.createDefault(defaultValue)

    fun getValue(): T {
        return value
    }

    fun setValue(value: T) {
        this.value = value; observable.onNext(value)
    }
}
