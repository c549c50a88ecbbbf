/*
 * Replaces the press indication with a node that draws only the content, so clickable elements
 * show no ripple or highlight. Every call to create returns a fresh node, while equals and
 * hashCode make all references to the object compare equal.
 */
package com.caldatro.compose.theme

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode

@StabilityInferred(parameters = 1)
object EmptyIndicationFactory : IndicationNodeFactory {
    override fun create(interactionSource: InteractionSource): DelegatableNode {
        return object : Modifier.Node(), DrawModifierNode {
            override fun ContentDrawScope.draw() {
                // 不绘制任何点击指示效果，只绘制内容本身
                drawContent()
            }
        }
    }

    /**
     * Only the singleton itself is equal, so Compose can tell when the indication has not changed
     * between recompositions.
     */
    override fun equals(other: Any?): Boolean {
        return other === EmptyIndicationFactory
    }

    override fun hashCode(): Int {
        return 0
    }
}
