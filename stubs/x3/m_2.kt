// Stand-in for androidx.constraintlayout.compose.ConstrainedLayoutReference (shortened x3.m_2): the reference of the stand-in package.
package x3

import androidx.constraintlayout.compose.ConstrainedLayoutReference

class m_2(id: Any) : ConstrainedLayoutReference(id)
