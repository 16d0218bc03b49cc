/*
 * Empty view model that only inherits what BaseViewModel provides.
 */
package com.belnolio.writeoffapp.viewmodel

import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel

class PromotionOrderViewModel : BaseViewModel() {
}
