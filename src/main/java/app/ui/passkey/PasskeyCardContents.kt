package app.ui.passkey

import com.velralix.app.R
import theme.AppColors

/** Content of the passkey card's buttons. */
object PasskeyCardContents {
    /** The delete button's icon. */
    @JvmField
    val actionIconContent = B0.a_2(-1203457437, false, W3.p_2<Any?, Any?, Any?> { c, _ ->
        q0.o0_2.a(i1.b_2.a(R.drawable.ic_delete, c as t0.k), L0.b_2.c(R.string.cd_delete_passkey, c), null, AppColors.Danger, c, 0, 0)
    })
}
