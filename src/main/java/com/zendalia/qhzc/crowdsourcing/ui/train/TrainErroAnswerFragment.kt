/*
 * Shows one wrong-answer page. The question content is bound to the layout, and its answer choices
 * are listed in a RecyclerView. The previous and next buttons pass this page's index to the
 * TrainViewModel shared with the host activity, and the activity then moves the pager.
 */
package com.zendalia.qhzc.crowdsourcing.ui.train

import android.os.Bundle
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseFragment
import com.zendalia.qhzc.crowdsourcing.databinding.FragmentTrainErroAnswerBindingImpl
import com.zendalia.qhzc.crowdsourcing.ui.train.entity.TrainAnswerItemBean
import com.zendalia.qhzc.crowdsourcing.ui.train.entity.TrainContentBean
import com.zendalia.qhzc.crowdsourcing.ui.train.vm.TrainViewModel

/**
 * The defaults give the no-argument constructor that the fragment manager re-creates a page with;
 * onBundle then takes the page's content and index back from the arguments.
 */
class TrainErroAnswerFragment(var trainContentBean: TrainContentBean = TrainContentBean(), var index:Int = -1): AppBaseFragment<FragmentTrainErroAnswerBindingImpl, TrainViewModel>(){
     /**
      * The bean is stored as a Serializable, which matches the getSerializable read in onBundle; a
      * page built with the defaults carries index -1.
      */
     init {
        arguments = bundleOf("trainContentBean" to trainContentBean, "index" to index)
     }

     override fun getViewId(): Int {
        return R.layout.fragment_train_erro_answer
     }

     override fun initViewModel(): TrainViewModel {
        // Scoped to the activity so that next and pre act on the same currentPageIndex the
        // activity observes.
        return activityViewModels<TrainViewModel> {
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        }.value
     }

     override fun observerUI() {

     }

     override fun onBundle(bundle: Bundle) {
        trainContentBean = bundle.getSerializable("trainContentBean") as TrainContentBean
        // getInt would give 0 for an absent key, but the init block always writes this key.
        index = bundle.getInt("index")
     }
    /**
     * Backing list for the answer adapter, filled once in init.
     */
    private val list = ObservableArrayList<TrainAnswerItemBean>( )
    private lateinit var answerErroItemAdaptor: AnswerErroItemAdaptor

     override fun init(savedInstanceState: Bundle?) {
         binding?.trainContentBean = trainContentBean
         answerErroItemAdaptor = AnswerErroItemAdaptor(requireContext(),list)
         requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter= answerErroItemAdaptor
         requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager= LinearLayoutManager(requireContext())
         // The items are added after the adapter is attached; !! throws if the bean has no choice
         // list.
         list.addAll(binding?.trainContentBean?.trainChooseItemBean!!)
 
     }

     override fun initListener() {
        requireView().findViewById<Button>(R.id.btn_next).setOnSingleClickListener {
            // The view model works out the target page from this index, and the activity's
            // observer then switches the pager.
            viewModel.next(index)
        }
        requireView().findViewById<Button>(R.id.btn_pre).setOnSingleClickListener {
            viewModel.pre(index)
        }

     }
 }
