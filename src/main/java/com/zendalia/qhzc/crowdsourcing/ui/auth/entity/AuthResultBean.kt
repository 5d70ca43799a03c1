/*
 * Holds an auth outcome flag with a short and long hint.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth.entity

 class AuthResultBean(var result: Boolean, var shortHint: String, var longHint: String)
