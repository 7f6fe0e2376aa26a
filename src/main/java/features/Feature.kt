package features

import app.menu.MenuItemModel
import app.remoteconfig.ConfigResolver

/** The remote feature flags' keys, under the name the send job uses. */
typealias Feature = config.flags.FeatureFlag

/** Whether the flag is on: the resolver's accepting handler decides, else the flag's default. */
fun ConfigResolver.isEnabled(flag: MenuItemModel): Boolean = resolve(flag)
