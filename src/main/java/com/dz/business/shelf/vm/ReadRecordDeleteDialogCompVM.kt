/*
 * Gives the delete-record dialog the PageVM's alert-dialog intent, which may be null.
 */
package com.dz.business.shelf.vm

import com.dz.business.base.intent.AlertDialogIntent
import com.dz.business.base.vm.PageVM

class ReadRecordDeleteDialogCompVM : PageVM<AlertDialogIntent>() {
    fun getDialogIntent(): AlertDialogIntent? = intent
}
