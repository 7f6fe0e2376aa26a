/*
 * Stand-in under the renamed name A0.b0_2 (material3's internal TextFieldType): which container a
 * text field's decoration box draws, filled or outlined. a0_2.a maps it to the library's own.
 */
package A0

enum class b0_2 { Filled, Outlined }
