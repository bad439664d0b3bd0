package controls

/** A view part that a delayed task shows or hides (ViewActionTask, action 1 hides it). */
interface VisibilityController {
    fun setVisible(visible: Boolean)
}
