/*
 * Clears a quiz selection fragment's input answers, then updates its live flag, expanded state and
 * next button when the selection input is cleared.
 */
package app.comparison2

import com.cyletix.lasting.session.components.SessionSelectionInputButton

class SelectionInputClickListener(val fragment: SessionQuizSelectionFragment) : SessionSelectionInputButton.InputSelectionListener {

  @Override
  override fun onInputCleared() {
    fragment.inputAnswers.clear()
    fragment.binding.setLive(fragment.hasAnyAnswer())
    if (!fragment.inputFocused) fragment.binding.setExpanded(false)
    fragment.updateNextButton()
    if (!fragment.inputFocused) fragment.binding.setExpanded(false)
  }
}
