/*
 * Holds the name, id and version of one agreement document.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

data class AgreementDoc(
        val docName: String,
        val docId: String,
        val docVersion: String
)
