package app.ui.passkey

/** The vault screen. */
object VaultScreen {
    /**
     * The form that ActionHandler's other kind restarts, with no state to show: nothing in the program
     * builds that kind (kind 0, the secure-window restart, is the one in use), so it draws nothing.
     */
    @JvmStatic
    fun Content(changed: Int, composer: t0.k) {
    }
}
