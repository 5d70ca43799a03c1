/*
 * Backs a data-binding form for profile details. Each setter stores its value and notifies its
 * bindable id, and most setters then read isCanClick, which recomputes canClick and hasDriver from
 * the current fields. Selection fields come in label and key pairs; of the key fields, only cityId
 * and hasDriverLicenseKey feed that check. Traffic tool choices take effect by replacing
 * trraficTools, which recomputes hasChooseOther and may clear the other-tool name.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth.entity

import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import com.zendalia.qhzc.crowdsourcing.ui.auth.adaptor.TrafficToolBean

class FillDataBean : BaseObservable() {

	@get:Bindable
	var canClick = false
		set(canClick) {
			field = canClick
			notifyPropertyChanged(37)
		}
	@get:Bindable
	var hasChooseOther = false

		set(hasChooseOther) {
			field = hasChooseOther
			notifyPropertyChanged(83)
		}

	//是否同意
	@get:Bindable
	var isCheckedXy: Boolean = false
		set(isCheckedXy) {
			field = isCheckedXy
			notifyPropertyChanged(65)
			// The getter is read only for its side effect of recomputing canClick and hasDriver.
			isCanClick
		}

	@get:Bindable
	var cityName = ""
		set(cityName) {
			field = cityName
			notifyPropertyChanged(79)
			isCanClick
		}
	@get:Bindable
	var cityId = ""
		set(cityId) {
			field = cityId
			notifyPropertyChanged(4)
			isCanClick
		}

	//类型为3时表示选择了其他交通方式
	@get:Bindable
	var trraficTools = ObservableArrayList<TrafficToolBean>()
		set(trraficTools) {
			// This setter runs only when the list itself is replaced; adding or toggling items
			// inside the ObservableArrayList does not reach it.
			field = trraficTools
			notifyPropertyChanged(3)
			hasChooseOther = false
			// Any chosen item whose dictionary key is "3" marks the other option as chosen.
			for (t in trraficTools) {
				if (t.hasChoose && "3" == t.dataDictBean.dictkey) {
					hasChooseOther = true
					break
				}
			}
			if (!hasChooseOther) {
				// Clearing the name here also re-runs isCanClick through its own setter.
				otherTraficName = ""
			}
			notifyPropertyChanged(83)
			isCanClick


		}
	@get:Bindable
	var otherTraficName = ""
		set(otherTraficName) {
			field = otherTraficName
			if (otherTraficName.length == 0 && hasChooseOther) canClick = false
			notifyPropertyChanged(95)
			isCanClick
		}
	@get:Bindable
	var currentWork = ""
		set(currentWork) {
			field = currentWork
			notifyPropertyChanged(98)
			isCanClick
		}
	@get:Bindable
	var currentWorkKey = ""
		set(currentWorkKey) {
			field = currentWorkKey
			notifyPropertyChanged(91)
			isCanClick
		}
	@get:Bindable
	var purposeMoney = ""
		set(purposeMoney) {
			field = purposeMoney
			notifyPropertyChanged(100)
			isCanClick
		}
	@get:Bindable
	var purposeMoneyKey = ""
		set(purposeMoneyKey) {
			field = purposeMoneyKey
			notifyPropertyChanged(12)
			isCanClick
		}
	@get:Bindable
	var hasDriverLicense = ""
		set(hasDriverLicense) {
			field = hasDriverLicense
			notifyPropertyChanged(40)
			isCanClick
		}
	@get:Bindable
	var hasDriverLicenseKey = ""
		set(hasDriverLicenseKey) {
			field = hasDriverLicenseKey
			notifyPropertyChanged(87)
			isCanClick
		}
	@get:Bindable
	var hasDriver = false
		set(hasDriver) {
			field = hasDriver
			notifyPropertyChanged(33)
		}//有无驾驶证
	@get:Bindable
	var drivingAge = ""
		set(drivingAge) {
			field = drivingAge
			notifyPropertyChanged(59)
			isCanClick
		}
	@get:Bindable
	var drivingAgeKey = ""
		set(drivingAgeKey) {
			field = drivingAgeKey
			notifyPropertyChanged(55)
			isCanClick
		}

	private val isCanClick: Unit
		get() {
			// A licence key of "1" marks the user as a driver, which then makes drivingAge
			// required.
			hasDriver = "1" == hasDriverLicenseKey

			if (TextUtils.isEmpty(cityId)) {
				canClick = false
			} else if (!TextUtils.isEmpty(cityId) && !TextUtils.isEmpty(currentWork)
					&& !TextUtils.isEmpty(purposeMoney) && !TextUtils.isEmpty(
							hasDriverLicense
					)) {
				val isCan = if (hasDriver) !TextUtils.isEmpty(drivingAge) else true

				canClick = false
				// Only the first chosen tool decides. For example, with a tool chosen, the other
				// option chosen and otherTraficName empty, canClick stays false even when isCan is
				// true.
				for (b in trraficTools) {
					if (b.hasChoose) {
						if (hasChooseOther) {
							if (!TextUtils.isEmpty(otherTraficName)) canClick = isCan
						} else {
							canClick = isCan
						}
						break
					}
				}
			} else {
				canClick = false
			}
			notifyPropertyChanged(37)
			notifyPropertyChanged(33)
		}


}
