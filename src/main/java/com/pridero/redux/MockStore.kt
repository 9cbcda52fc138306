/*
 * A store that also exposes the actions it has recorded, for tests.
 */
package com.pridero.redux

import com.pridero.redux.types.Action
import com.pridero.redux.types.State
import com.pridero.redux.types.Store

interface MockStore<S : State> : Store<S> {
    val actions: List<Action>
}
