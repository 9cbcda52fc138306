package com.pridero.redux.types

fun Dispatch<Action>.dispatch(action: Action): Action {
    return this.invoke(action)
}
