/*
 * Orders passkey entries by display name using compareValues.
 */
package com.velralix.app.ui

import com.velralix.core.model.PasskeyEntry

class PasskeyEntryComparator : Comparator<PasskeyEntry> {
    override fun compare(a: PasskeyEntry, b: PasskeyEntry): Int {
        return compareValues(a.displayName, b.displayName)
    }
}
