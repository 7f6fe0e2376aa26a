/*
 * Runs one of several small operations, picked by an integer code, on an untyped target with an
 * untyped argument. Codes 1 and 8 apply arrays of navigation entries to a fragment manager, code 2
 * opens shared preferences on demand, code 9 hands a runnable to an executor, code 12 removes a
 * capture callback from a session config builder, and codes 23 and 25 push data to an observer.
 * Any other code does nothing, and a target or argument of the wrong type fails at its cast.
 */
package app.dispatch2

import app.screens2.ConvertScreen
import androidx.camera.core.impl.CameraCaptureCallback as CaptureCallbackHandler
import navcommands.NavBackEntry
import navcommands.NavClearEntry
import navcommands.NavEntry
import navcommands.NavFragmentEntry
import navcommands.NavPop
import navigation.NavCommandTask
import navigation.NavCommandTask as NavigatorTask
import perf.config.SharedPreferencesManager

import android.content.Context

import androidx.camera.core.impl.Observable
import androidx.camera.core.impl.SessionConfig
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager


import java.util.concurrent.Executor

/**
 * Runnable that performs one of several small tasks, selected by [opcode], on [target] with [argument].
 */
class DispatchRunnable(val opcode: Int, val target: Any?, val argument: Any?) :
    Runnable {

    override fun run() {
        when (opcode) {
            1 -> {
                with(target as NavCommandTask) {
                    val bs = fragmentManager as FragmentManager
                    // Pending transactions are run first so the entry count read below reflects
                    // every committed change before the name list is rebuilt.
                    bs.executePendingTransactions()
                    // After this loop the list holds the manager's entry names in the same order,
                    // from bottom to top.
                    val backStack = this.backStack as ArrayList<String?>
                    backStack.clear()
                    val realSize = bs.backStackEntryCount
                    for (i in 0 until realSize) {
                        val entry = bs.getBackStackEntryAt(i)
                        backStack.add(entry.name)
                    }
                    (argument as Array<NavEntry>).forEach {
                        when (it) {
                            is NavFragmentEntry -> {
                                val spec = it.spec
                                // With a non-empty stack the top entry is popped from both the
                                // manager and the list before the spec is applied with true; for
                                // example, list [A, B] becomes [A] first.
                                if (backStack.isNotEmpty()) {
                                    bs.popBackStack()
                                    val last = backStack.size - 1
                                    backStack.removeAt(last)
                                    applyEntry(spec, true)
                                } else {
                                    applyEntry(spec, false)
                                }
                            }

                            is NavPop -> applyEntry(it.spec, true)
                            is NavClearEntry -> {
                                if (it.target != null) {
                                    // The lookup below finds a match only when an entry was named
                                    // with this class name.
                                    val targetName = it.target!!::class.java.name

                                    val pos = backStack.indexOf(targetName)
                                    if (pos != -1) {
                                        // The sublist is a view, so clearing it also drops the
                                        // entries above the target from the mirror. This
                                        // keeps the mirror in step with the manager after popBackStack runs
                                        // with the target's name.
                                        val sub = backStack.subList(pos + 1, backStack.size)
                                        // Flag 0 keeps the target entry itself; for example, with
                                        // list [A, B, C] and target B, pos is 1, C is popped, and
                                        // clearing the view leaves [A, B].
                                        bs.popBackStack(backStack[pos], 0)
                                        sub.clear()
                                    } else {
                                        backStack.clear()
                                        // With a null name and flag 1, every entry is popped, so
                                        // the list is emptied to match.
                                        bs.popBackStack(null, 1)
                                    }
                                } else {
                                    backStack.clear()
                                    bs.popBackStack(null, 1)
                                }
                            }

                            is NavBackEntry -> {
                                // An empty list means there is nothing left to pop here, so the
                                // press goes to the activity instead.
                                if (backStack.isNotEmpty()) {
                                    bs.popBackStack()
                                    val last = backStack.size - 1
                                    backStack.removeAt(last)
                                } else {
                                    (host as FragmentActivity).onBackPressed()
                                }
                            }
                        }
                    }
                }
            }

            2 -> {
                val manager = target as SharedPreferencesManager
                val context = argument as Context?
                if (manager.prefs == null && context != null) {
                    // Mode 0 is Context.MODE_PRIVATE.
                    manager.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }

            8 -> {
                with(target as NavigatorTask) {
                    val fm = fragmentManager as FragmentManager
                    fm.executePendingTransactions()
                    argument as Array<NavEntry>
                    argument.forEach {
                        // Entries are applied in order, so any type other than a fragment entry
                        // throws only after the earlier entries have already been committed.
                        when (it) {
                            is NavFragmentEntry -> {
                                val spec = it.spec
                                val frag = spec.createFragment()

                                // Each fragment entry replaces what the container holds with a new
                                // fragment under the spec's tag, and committing while allowing
                                // state loss means the commit can go ahead even after the state
                                // has been saved.
                                val ft = (fragmentManager as FragmentManager).beginTransaction()
                                ft.setReorderingAllowed(true)
                                ft.replace(containerId, frag, spec.tag())
                                ft.commitAllowingStateLoss()
                            }

                            else -> throw Throwable("$it not supported by this Navigator")
                        }
                    }
                }
            }

            9 -> (target as Executor).execute(argument as Runnable)

            12 -> {
                val handler = target as CaptureCallbackHandler
                (argument as SessionConfig.Builder).removeCameraCaptureCallback(handler)
            }

            // The observer is taken from the entry's key, and the entry's value is not used.
            23 -> ((target as Map.Entry<*, *>).key as Observable.Observer<Any?>)
                .onNewData(argument as Any?)

            25 -> (target as Observable.Observer<Any?>).onNewData(argument as Any?)
        }
    }
}

