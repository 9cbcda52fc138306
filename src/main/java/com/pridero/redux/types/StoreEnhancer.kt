/*
 * Wraps a store creator and returns a new creator.
 */
package com.pridero.redux.types

fun interface StoreEnhancer<S : State> {
    operator fun invoke(next: StoreEnhancerStoreCreator<S>): StoreEnhancerStoreCreator<S>
}
