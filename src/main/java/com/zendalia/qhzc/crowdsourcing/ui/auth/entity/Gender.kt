/*
 * Maps gender codes and display labels to enum entries, falling back to NULL for anything
 * unrecognised.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth.entity

enum class Gender constructor(val values: Int, val names: String) {
	MALE(0, "男"),
	FEMALE(1, "女"),
	NULL(-1, "未填写");

	companion object {
		fun valueOf(value: Int): Gender {
			return when (value) {
				0 -> MALE
				1 -> FEMALE
				-1 -> NULL
				else -> NULL
			}
		}
		fun valueWith(str: String): Gender {
			return when (str) {
				"男" -> MALE
				"女" -> FEMALE
				else -> NULL
			}
		}
	}
}
