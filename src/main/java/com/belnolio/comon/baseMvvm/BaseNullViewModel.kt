/*
 * Empty BaseViewModel subclass, usable as the VM type argument where no view-model logic is
 * needed.
 */
package com.belnolio.comon.baseMvvm

import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel

class BaseNullViewModel: BaseViewModel() {
}
