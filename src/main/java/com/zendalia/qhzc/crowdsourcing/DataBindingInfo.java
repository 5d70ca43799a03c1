/*
 * Declares an empty public class with no members or behaviour.
 */
package com.zendalia.qhzc.crowdsourcing;

public class DataBindingInfo {
}
