/*
 * Concrete onboarding web fragment that adds nothing to its base.
 */
package com.cyletix.lasting.v2.scenes.onboarding.fragments

import app.click.OnboardingWebFragment as BaseOnboardingWebFragment

class OnboardingWebFragment : BaseOnboardingWebFragment()
