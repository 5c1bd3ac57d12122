/*
 * Serves as a traversal callback over InsetsConsumingModifierNode instances, with kind choosing
 * which way Z and Y values move between node and the visited consumer.
 */
package app.scanner

import androidx.compose.foundation.layout.InsetsConsumingModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

// kind 0 pushes node's insets down to descendants; any other kind pulls them from an ancestor
class InsetsConsumingLambda(
    val node: InsetsConsumingModifierNode,
    val kind: Int
) : Function1<TraversableNode, Any> {

    override fun invoke(modifierNode: TraversableNode): Any {
        if (kind == 0) {
            val consumer = modifierNode as InsetsConsumingModifierNode
            val newInsets = node.Z
            // Comparing first means N0 is called only when the consumer's Y actually changes.
            if (consumer.Y != newInsets) {
                consumer.Y = newInsets
                consumer.N0()
            }
            // Skipping the subtree stops the walk below this consumer, so only the nearest
            // consumers on each branch are updated.
            return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
        } else {
            val consumer = modifierNode as InsetsConsumingModifierNode
            node.Y = consumer.Z
            // A false result stops a Boolean-returning traversal here, so only the first visited
            // consumer supplies Z.
            return false
        }
    }
}
