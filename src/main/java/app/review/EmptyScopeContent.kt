package app.review

import J.m_2
import J.q_2
import t.U_2

// Scope content that renders nothing; only skips when possible.
object EmptyScopeContent : (U_2, m_2, Int) -> Unit {
    override fun invoke(
        scope: U_2,
        composer: m_2,
        changed: Int
    ) {
        // 0x11 keeps bits 0 and 4, and 16 means bit 4 is set and bit 0 is clear.
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as q_2
            if (composerImpl.x()) {
                composerImpl.L()
            }
        }
    }
}
