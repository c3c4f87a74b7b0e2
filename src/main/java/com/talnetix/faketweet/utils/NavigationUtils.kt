package com.talnetix.faketweet.utils

import android.os.Bundle

import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph

class NavigationUtils {
    companion object {
    /**
     * Navigate using the given action id, if this action is available to be performed for the
     * current [NavDestination]
     *
     * @param resId an action id to use for determining whether a directly reachable action exists
     * @param args arguments to pass to the destination
     */
    fun NavController.navigateSafe(@IdRes resId: Int, args: Bundle? = null) {
        // A null action means the current destination has no such action, for example after a
        // second tap once navigation has already happened. Nothing is done then, instead of
        // letting navigate throw.
        val action = currentDestination?.getAction(resId)
        val destinationId = action?.destinationId
        // When the current destination is itself a graph, the target is searched from it.
        // Otherwise it is searched from its parent graph.
        val navGraph = currentDestination?.let {
            if (it is NavGraph) {
                it
            } else {
                it.parent
            }
        }
        if (destinationId != null && navGraph?.findNode(destinationId) != null) navigate(resId, args)
    }

    /**
     * Navigate using the given [NavDirections], if this action is available to be performed for the
     * current [NavDestination]
     *
     * @param directions directions that describe this navigation operation
     */
    fun NavController.navigateSafe(directions: NavDirections) {
        val action = currentDestination?.getAction(directions.actionId)
        val destinationId = action?.destinationId
        val navGraph = currentDestination?.let {
            if (it is NavGraph) {
                it
            } else {
                it.parent
            }
        }
        // The action id and the arguments are taken from the directions object.
        if (destinationId != null && navGraph?.findNode(destinationId) != null) navigate(directions.actionId, directions.arguments)
    }
    }
}
