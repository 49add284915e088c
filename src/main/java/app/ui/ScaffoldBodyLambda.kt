/*
 * ScaffoldBodyLambda stands in for a Scaffold content lambda. Scaffold calls invoke with the
 * padding and composer, and invoke runs one of two private composables chosen by kind. Each public
 * constructor fixes kind and fills the private constructor, so navOrList holds a NavHostController
 * for HOME and the results list for the leaderboard, and each body casts it back. The HOME
 * constructor leaves every leaderboard field null, while the leaderboard body unwraps them with
 * !!, so a body only works with the constructor of its own kind. Each of the leaderboard's two
 * drop-downs pairs a Picker anchor with a menu whose remembered handler writes the shared states.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.auth.AuthRepository
import app.common.AppSettings
import app.common.LangSource
import app.compose.runComposable
import app.game.GameViewModel
import app.lang.LangSelectionHandler
import app.lang.LanguageScreenParts
import app.lang.LanguageViewModel
import app.lang.TimestampSelectionHandler
import app.navigation.NavigationHelper
import app.screens.LazyListBuilder
import app.screens.ResultSelector
import app.screens.SetFlagAction
import com.ralletix.easythumb.R
import com.ralletix.easythumb.constant.Route
import com.ralletix.easythumb.model.Lang
import com.ralletix.easythumb.ui.theme.AppColor
import com.ralletix.easythumb.ui.theme.colorOf
import kotlinx.coroutines.CoroutineScope

/** The games HOME offers (AppSettings.selectedGame takes one; its id picks how its words are made). */
private val games = listOf(
    Lang("word", R.string.word_test),
    Lang("sentence", R.string.sentence_test),
    Lang("dino", R.string.dino_test),
    Lang("number", R.string.number_test, R.drawable.ic_number),
    Lang("binary", R.string.binary_test, R.drawable.ic_binary)
)

/** Scaffold bodies: HOME's games (kind 0) and the leaderboard's drop-downs and results (kind 1). */
@Suppress("UNCHECKED_CAST")
class ScaffoldBodyLambda private constructor(
    private val kind: Int,
    private val loading: MutableState<*>,
    private val navOrList: Any,
    private val context: Context?,
    private val languageMenu: MutableState<Boolean>?,
    private val viewModel: LanguageViewModel?,
    private val language: MutableState<*>?,
    private val window: MutableState<*>?,
    private val windowMenu: MutableState<Boolean>?,
) : (PaddingValues, Composer, Int) -> Unit {
    /** HOME: only the navigation is used; the name, focus, scope and repository have no part in it. */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        flag: MutableState<*>,
        loading: MutableState<*>,
        userName: MutableState<*>,
        focusRequester: FocusRequester,
        scope: CoroutineScope,
        repository: AuthRepository,
        gameViewModel: GameViewModel,
        navController: NavHostController,
    ) : this(0, loading, navController, null, null, null, null, null, null)

    // Leaderboard constructor: kind 1, with results stored in navOrList and each nullable field
    // given a non-null value, which the !! in Leaderboard relies on.
    constructor(
        loading: MutableState<Boolean>,
        results: SnapshotStateList<Any?>,
        context: Context,
        languageMenu: MutableState<Boolean>,
        viewModel: LanguageViewModel,
        language: MutableState<*>,
        window: MutableState<*>,
        windowMenu: MutableState<Boolean>,
    ) : this(1, loading, results, context, languageMenu, viewModel, language, window, windowMenu)

    // The changed bits are not consulted, so every call runs the chosen body in full.
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // Any kind other than 0 gets the leaderboard.
        composer.runComposable { if (kind == 0) Games(padding) else Leaderboard(padding) }
    }

    @Composable
    private fun Games(padding: PaddingValues) {
        // This holds for kind 0 only, whose constructor stored the NavHostController here; with
        // kind 1 this cast throws.
        val navController = navOrList as NavHostController
        // Scaffold's padding comes first, then a 16 dp inset; rows stand 12 dp apart.
        Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            for (game in games) {
                Row(
                    Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(colorOf(AppColor.Primary))
                        .clickable {
                            // The choice is written to AppSettings before navigating, so it is
                            // already set when START opens.
                            AppSettings.selectedGame = game
                            NavigationHelper.navigateTo(navController, Route.START)
                        }.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 0 is Lang's default for no icon; of the listed games only number and binary
                    // have one, so only their rows get an image and a 12 dp gap.
                    if (game.icon != 0) {
                        Image(painterResource(game.icon), null)
                        Spacer(Modifier.width(12.dp))
                    }
                    Text(stringResource(game.labelRes), color = colorOf(AppColor.NavTitle))
                }
            }
        }
    }

    @Composable
    private fun Leaderboard(padding: PaddingValues) {
        // These casts hold for the kind-1 constructor's arguments: language must hold a Lang, and
        // window a Pair whose first part is a number used as a string resource.
        val results = navOrList as SnapshotStateList<Any?>
        val loading = loading as MutableState<Boolean>
        val language = language as MutableState<Lang>
        val window = window as MutableState<Pair<*, Long>>
        Column(Modifier.padding(padding)) {
            // The header strip is rounded at its bottom corners only, with the language and window
            // pickers pushed to its two ends.
            Row(
                Modifier.fillMaxWidth().clip(RoundedCornerShape(0.dp, 0.dp, 32.dp, 32.dp))
                    .background(colorOf(AppColor.Primary)).padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Box {
                    // remember keeps one SetFlagAction across recompositions; the anchor's title
                    // is the chosen language's label.
                    Picker(language.value.labelRes, remember { SetFlagAction(languageMenu!!, 1) })
                    // As the history's: all, the two games that are their own language, then the languages.
                    val languages = remember { listOf(Lang("all", R.string.all), games[3], games[4]) + LangSource.getLangs(context!!) }
                    // The handler is given the window state too, beside the menu, language,
                    // loading and view model.
                    val onSelect = remember { LangSelectionHandler(languageMenu!!, language, loading, viewModel!!, window) }
                    // The selector gets the open flag, a dismiss that clears it, the entries and
                    // the handler cast to (Any?) -> Unit; the window menu below is built the same
                    // way with ResultSelector(1).
                    GameUiUtils.LanguageSelector(
                        languageMenu!!.value, { languageMenu.value = false }, languages, onSelect as (Any?) -> Unit,
                        remember { ResultSelector(0) }
                    )
                }
                Box {
                    // The window's title is its pair's first part, turned from Number into the Int
                    // string resource the Picker reads.
                    Picker((window.value.first as Number).toInt(), remember { SetFlagAction(windowMenu!!, 4) })
                    // This mirrors the language handler: it gets the language state as the other
                    // selection.
                    val onSelect = remember { TimestampSelectionHandler(windowMenu!!, window, loading, viewModel!!, language) }
                    GameUiUtils.LanguageSelector(
                        windowMenu!!.value, { windowMenu.value = false }, LanguageScreenParts.windows,
                        onSelect as (Any?) -> Unit, remember { ResultSelector(1) }
                    )
                }
            }
            when {
                // Loading wins over an empty list; results are listed only once loading is false
                // and the list has entries.
                loading.value -> GameUiUtils.LoadingOverlay()
                results.isEmpty() -> CommonViews.EmptyView()
                // The rows of "all" languages show each result's language.
                else -> LazyColumn(content = LazyListBuilder(results, if (language.value.id == "all") 2 else 1))
            }
        }
    }

    /** A drop-down's anchor: the chosen entry's title and an arrow. */
    @Composable
    private fun Picker(title: Int, onClick: () -> Any?) {
        // The whole row is the click target; the action's return value is dropped.
        Row(Modifier.clickable { onClick() }, verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(title), color = colorOf(AppColor.NavTitle))
            // The arrow is tinted with the title's colour so text and arrow match.
            CommonViews.DropdownIcon(Icons.Filled.ArrowDropDown, Modifier, ColorFilter.tint(colorOf(AppColor.NavTitle)))
        }
    }
}
