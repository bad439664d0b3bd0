package app.velsania

import android.content.Intent
import com.selbeto.fenvivan.view.home.TvNewHomeActivity

/**
 * The error dialog's actions on the release calendar: 0 loads the selected tag's releases again,
 * any other value starts home afresh.
 */
internal class VelsaNiaDialogCallback(
    private val fragment: VelsaNiaLiveFragment,
    private val type: Int,
) : () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> {
                // Without a selected tag there is nothing to load again.
                val tag = fragment.tagsAdapter?.items?.firstOrNull { it.isSelected } ?: return
                fragment.onItemSelected(tag)
            }
            else -> {
                val context = fragment.requireContext()
                val intent = Intent(context, TvNewHomeActivity::class.java)
                // NEW_TASK with CLEAR_TASK drops the task, so Back does not return here.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                context.startActivity(intent)
            }
        }
    }
}
