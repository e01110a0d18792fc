package com.nordanex.thor.screens.scan

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.screens.scan.view_pager.ScanResultListener
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData
import io.reactivex.Single
import stubs.camera.CameraStandIn

/**
 * One page of the scanner: the camera page, or the form page where the code is typed. A code is
 * handed to the target controller (the scan pager). No camera runs here: the camera page shows
 * what to scan and takes the codes its stand-in reads.
 */
class ScanController(bundle: Bundle) : BaseController(bundle) {

    /**
     * What happens with a code once it has been read.
     */
    interface ScanResultAction {
        fun onResult(value: String): Single<Boolean>
    }

    private val isForm: Boolean = args.getBoolean(IS_FORM_KEY)
    private val data: ScannerPagerData = args.getParcelable(SCAN_PAGER_DATA_KEY)!!

    override fun layoutRes(): Int = if (isForm) R.layout.screen_scan_form else R.layout.screen_scan_camera

    override fun onViewBound(view: View) {
        if (isForm) {
            val codeText = view.findViewById<EditText>(R.id.et_code)
            bindTranslate(data.hintRes) { codeText.hint = it }
            view.findViewById<MaterialButton>(R.id.btn_scan).apply {
                bindTranslate(this, data.buttonRes)
                setOnClickListener {
                    val code = codeText.text.toString().trim()
                    if (code.isNotEmpty()) (targetController as ScanResultListener?)?.onResult(code)
                }
            }
        } else {
            view.findViewById<TextView>(R.id.tv_hint).bindTranslate(data.hintRes)
            disposables.add(CameraStandIn.codes().subscribe { (targetController as ScanResultListener?)?.onResult(it) })
        }
    }

    companion object {
        private const val IS_FORM_KEY = "is_form_key"
        private const val SCAN_PAGER_DATA_KEY = "scan_pager_data_key"

        fun newInstance(isForm: Boolean, data: ScannerPagerData): ScanController =
                ScanController(Bundle().apply {
                    putBoolean(IS_FORM_KEY, isForm)
                    putParcelable(SCAN_PAGER_DATA_KEY, data)
                })
    }
}
