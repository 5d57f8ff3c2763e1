/*
 * Statuses with display text; toString still yields the constant name.
 */
package ru.selvinia.klibs.sample.feature.service.model

enum class Status(val string: String) {
    ACTIVE("Active"),
    INACTIVE("Inactive")
}
