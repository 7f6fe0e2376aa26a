/*
 * Adds a new SerializationPluginEntry to the dm.b_2 plugin found through the given register, and
 * fails with IllegalStateException when that plugin is absent.
 */
package app.serialization.config;

import cm.f_2;

import java.util.ArrayList;

public final class SerializationConfigurator extends cm.a_2 {

    @Override
    public final void configure(f_2 register) {
        // register must be a Ra.b_2, or the cast throws ClassCastException.
        Ra.b_2 pulse = (Ra.b_2) register;

        Class<dm.b_2> klass = dm.b_2.class;
        // Look in the pending plugins first, then in all added plugins.
        cm.a_2 plugin = Ra.b_2.l(klass, (ArrayList) pulse.c);

        // A plugin found only in list b is passed to pulse.j before use. If neither list has it,
        // the exception message names the class and prints list b.
        if (plugin == null) {
            klass = dm.b_2.class;
            ArrayList plugins = (ArrayList) pulse.b;
            plugin = Ra.b_2.l(klass, plugins);

            if (plugin == null) {
                StringBuilder message = new StringBuilder();
                message.append("Requested plugin is not added: ");
                message.append(dm.b_2.class.getName());
                message.append(", plugins: ");
                message.append(plugins);
                throw new IllegalStateException(message.toString());
            }
            pulse.j(plugin);
        }

        dm.b_2 serialization = (dm.b_2) plugin;
        SerializationPluginEntry serializer = new SerializationPluginEntry();
        serialization.a.add(serializer);
    }
}
