/*
 * Looks up six references by name from the f1_2 builder and builds two sets from them with c. The
 * start set is delegated to ConstraintSetBuilder, while the end set applies one rule object per
 * reference. Both sets then go to e along with per-reference key callbacks.
 */
package app.shortcuts.ui

import x3.f1_2
import x3.i1_2
import x3.n1_2
import x3.p1_2
import x3.q1_2

object MotionSceneBuilder {
    fun apply(sceneBuilder: f1_2) {
        val title = sceneBuilder.d("titleRef")
        val icon = sceneBuilder.d("iconRef")
        val description = sceneBuilder.d("descriptionRef")
        val content = sceneBuilder.d("content")
        val toolbar = sceneBuilder.d("toolbarRef")
        val header = sceneBuilder.d("headerRef")
        val start = sceneBuilder.c {
            ConstraintSetBuilder(toolbar, icon, title, description, header, content)(this)
        }
        val end =
            sceneBuilder.c {
                c(toolbar, ConstrainEdgesToParent::apply)
                c(icon, CenterInParent::apply)
                c(title, AlignWithToolbar(toolbar)::apply)
                c(description, SetCenterInParent::apply)
                // The header's rule reads the toolbar and the content's rule reads the header, so
                // these three references form a chain.
                c(header, BelowToolbar(toolbar)::apply)
                c(content, BelowHeader(header)::apply)
            }
        // start is passed before end; inside, icon gets the KeyFadeIn keys and description gets
        // the KeyFadeOut keys.
        sceneBuilder.e(start, end) {
            d(i1_2(content, p1_2.b.a(), n1_2.b.a(), onTouchUp = q1_2.b.a()))
            c(icon) { KeyFadeIn.apply(this) }
            c(description) { KeyFadeOut.apply(this) }
        }
    }
}
