package app.comparison2

import com.cyletix.lasting.session.components.SessionSelectionInputButton

class SelectionInputClickListener(val fragment: SessionSelectionFragment) : SessionSelectionInputButton.InputSelectionListener {

  @Override
  override fun onInputCleared() {
    // Answers are cleared first, so hasAnyAnswer and updateNextButton see the empty state.
    fragment.iInputAnswers.clear()
    fragment.binding.setLive(fragment.hasAnyAnswer())
    if (!fragment.keepExpanded) fragment.binding.setExpanded(false)
    fragment.updateNextButton()
    if (!fragment.keepExpanded) fragment.binding.setExpanded(false)
  }
}
