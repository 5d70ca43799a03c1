/*
 * Shows one training question, picked by an index that newInstance stores in the arguments and
 * onBundle reads back. The view model comes from the host activity's store, so every page built
 * this way shares the same question data and navigation state. init binds the content bean for the
 * index and copies its choice items into the list the adapter displays. initListener writes the
 * adapter's choices back onto that bean and passes commit, next and previous clicks to the view
 * model with this page's index. It needs init to have run first, since it uses the lateinit
 * adapter.
 */
package com.zendalia.qhzc.crowdsourcing.ui.train

import android.os.Bundle
import android.widget.Button
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseFragment
import com.zendalia.qhzc.crowdsourcing.databinding.FragmentTrainBinding
import com.zendalia.qhzc.crowdsourcing.ui.train.entity.TrainAnswerItemBean
import com.zendalia.qhzc.crowdsourcing.ui.train.vm.TrainViewModel
import androidx.databinding.ObservableArrayList

class TrainFragment : AppBaseFragment<FragmentTrainBinding, TrainViewModel>() {

    private lateinit var answerItemAdaptor : AnswerItemAdaptor
    /**
     * Page position; stays 0 when the arguments carry no INDEX_PARAM, because getInt falls back to
     * 0.
     */
    private var index:Int = 0

    private val list = ObservableArrayList<TrainAnswerItemBean>()

    companion object{

        @JvmStatic
        fun newInstance(index:Int):TrainFragment{
            val fragment = TrainFragment()

            val bundle = Bundle()
            bundle.putInt(INDEX_PARAM,index)
            fragment.arguments = bundle

            return fragment
        }


        const val INDEX_PARAM = "INDEX_PARAM"
    }

    override fun observerUI() {
    }

    // The view model lives in the host activity's store.
    override fun initViewModel(): TrainViewModel {
        return createViewModelLazy(
            TrainViewModel::class,
            { requireActivity().viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(requireActivity().application) }
        ).value
    }

    override fun getViewId(): Int  = R.layout.fragment_train

    override fun onBundle(bundle: Bundle) {
        index = bundle.getInt(INDEX_PARAM)
    }

    override fun init(savedInstanceState: Bundle?) {
        getBinding()?. trainContentBean = getViewModel().getTrainContentBeanByIndex(index)

        // The adapter keeps this same list instance, so the items added below are the ones it
        // shows.
        answerItemAdaptor = AnswerItemAdaptor(requireContext(),list)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = answerItemAdaptor
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(requireContext())

        // The double-bang throws if the binding, the bean or its choice items are null, so
        // getTrainContentBeanByIndex must return a bean with choices for this index.
        list.addAll(getBinding()?.trainContentBean?.trainChooseItemBean!!)
    }

    override fun initListener() {

        answerItemAdaptor.setOnChooseChangeLisner {
            getBinding()?.trainContentBean?.apply {
                trainChooseItemBean = it
            }
        }

        requireView().findViewById<Button>(R.id.btn_commit).setOnSingleClickListener{
            getViewModel().submitAnswer()
        }

        requireView().findViewById<Button>(R.id.btn_next).setOnSingleClickListener{
            getViewModel().next(index)
        }

        requireView().findViewById<Button>(R.id.btn_pre).setOnSingleClickListener{
            getViewModel().pre(index)
        }

    }



}
