package com.zendalia.qhzc.crowdsourcing.util

// Property forms of the UserExt readers, as the task, main and account view models read them.
val staffWorkCityId: String get() = getStaffWorkCityId()
val staffLatitude: String get() = getStaffLatitude()
val staffLotitude: String get() = getStaffLotitude()
