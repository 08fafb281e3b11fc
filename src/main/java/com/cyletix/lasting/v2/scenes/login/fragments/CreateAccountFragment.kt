package com.cyletix.lasting.v2.scenes.login.fragments

import app.createaccount.ui.CreateAccountFragment2

/**
 * Inherits all behaviour from CreateAccountFragment2 and adds nothing.
 */
class CreateAccountFragment : CreateAccountFragment2()
