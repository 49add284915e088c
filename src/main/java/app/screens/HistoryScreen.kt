/*
 * Builds the history screen from remembered filter, list and dialog states. It adds an observer
 * that copies the view model's results into the list, and a search that runs once the user id is
 * known. The Scaffold body is a LangScreen built once per view model, repository, activity and
 * scope, and it shares these same state objects, so its changes show here.
 */
package app.screens

import android.app.Activity
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import app.auth.AuthRepository
import app.common.OptionList
import app.ui.GameUiUtils.cast
import com.ralletix.easythumb.R
import com.ralletix.easythumb.model.Lang
import com.ralletix.easythumb.model.Result

/**
 * The history screen: the signed-in user's own results, filtered by language and mode (all at
 * first), with the remove-data button. ForwardingLambda kind 0 is its restart lambda.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun HistoryScreen(nav: NavHostController, repository: AuthRepository, viewModel: ThumbnailViewModel) {
    // The screen must be hosted in an Activity, because this cast fails otherwise.
    val activity = LocalContext.current as Activity
    val scope = rememberCoroutineScope()
    val loading = remember { mutableStateOf(false) }
    val showRemoveDialog = remember { mutableStateOf(false) }
    val history = remember { mutableStateListOf<Any?>() }
    val expanded = remember { mutableStateOf(false) }
    val expandedMode = remember { mutableStateOf(false) }
    val selectedLang = remember { mutableStateOf<Any?>(Lang("all", R.string.all)) }
    val mode = remember { mutableStateOf<Any?>(OptionList.items[0]) }
    val userId = remember { mutableStateOf("") }
    // This is "" until the DataStore emits, and an empty id skips the search below.
    userId.value = repository.userIdFlow.collectAsState("").value

    val owner = LocalLifecycleOwner.current
    DisposableEffect(viewModel, owner) {
        val replacer = ListReplacer(history, loading, 0)
        // ListReplacer kind 0 gets each emitted list. onDispose removes the observer, so a new
        // owner or view model does not add a second one.
        val observer = Observer<List<Result>> { replacer(it) }
        viewModel.results.observe(owner, observer)
        onDispose { viewModel.results.removeObserver(observer) }
    }
    // This reruns when the id changes, for example from "" to the stored id. It searches with the
    // filters' current ids, which are "all" and the mode "all" at first.
    LaunchedEffect(viewModel, userId.value) {
        if (userId.value.isNotEmpty()) {
            loading.value = true
            viewModel.search(userId.value, (selectedLang.value as Lang).id, (mode.value as Pair<*, *>).second as String)
        }
    }
    val body = remember(viewModel, repository, activity, scope) {
        LangScreen(
            loading, showRemoveDialog, scope, repository, activity, history, expanded, viewModel,
            selectedLang, userId, mode, expandedMode
        )
    }
    Scaffold(
        topBar = cast(ComposableSingletons.contentHistory),
        floatingActionButton = { ActionBarContent(showRemoveDialog, 0).Content() },
        content = cast(body)
    )
}
