/*
 * Adapts one RecyclerView to ten row layouts, where the layout is chosen once by the `type` passed
 * at construction, not per item. Every callback switches on that same `type`. `onCreateViewHolder`
 * inflates the matching layout, finds its child views by ID and wraps them in a binding on a
 * holder. `onBindViewHolder` casts the item at a position to the model class for that type and
 * writes its fields into those views. Items are a shared untyped list, so a wrong item class or
 * holder class for the chosen type fails with a ClassCastException at bind time. Only type 3 uses
 * more than one view type, placing a header row before the list items.
 */
package app.input

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.r0_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView

import ui.binding.HeaderTextBinding
import ui.binding.CardBinding
import ui.binding.InfoRowBinding
import ui.binding.ListItemBinding2
import ui.binding.ProfileHeaderBinding
import ui.binding.TitleHolderBinding

import com.dx.ttchat.model.AccountRecord
import com.dx.ttchat.model.CharmScoreRule
import com.dx.ttchat.model.DictItem
import com.dx.ttchat.model.GoldRecord
import com.dx.ttchat.model.InviteDetail
import com.dx.ttchat.model.InviteItem
import com.dx.ttchat.model.InviteWithDraw
import com.dx.ttchat.model.LevelRights
import com.dx.ttchat.model.LevelRule
import com.dx.ttchat.view.NoPaddingTextView

import app.dialog.CharmRuleDialog

import app.util2.ImageDecodeHelper

import app.ui.adapter.BindingHolder
import app.ui.adapter.CallItemViewHolder
import app.ui.adapter.CharmScoreHolder
import app.ui.adapter.DetailHolder
import app.ui.adapter.DialogHolder2
import app.ui.adapter.FeedViewHolder
import app.ui.adapter.FooterViewHolder
import app.ui.adapter.ListViewHolder
import app.ui.adapter.PlainHolder
import app.ui.adapter.ProgressViewHolder
import app.ui.adapter.SwitchItemHolder

import inflate.InflateUtils

import itembinding.ItemCharmScoreBinding

import binding.ActivityQuestionDoneBinding

import views.ViewFinder

import io.rong.imkit.R

import java.util.ArrayList

/**
 * The fixed `type` selects the layout, the holder and the item class for the adapter's whole life.
 * Most types need `items` to be non-null before the first count or bind, because those paths use
 * `!!`.
 */
class MultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read by all four overrides. Types 0 to 9 each have their own branch, and any other value
     * falls through to the level-rule layout in the `else` branches.
     */
    val type: Int
    /**
     * The element class each type expects: String (0), CharmScoreRule (1), GoldRecord (2),
     * CharSequence (3), DictItem (4), AccountRecord (5), InviteDetail (6), InviteItem (7),
     * InviteWithDraw (8), LevelRights (9), and LevelRule for any other type.
     */
    @JvmField var items : ArrayList<Any>? = null
    /**
     * Leaves `items` null. Every type except 3 must have the list assigned before the RecyclerView
     * asks for a count, or `!!` throws a NullPointerException.
     */
    constructor(type:Int){
        this.type = type
    }

    /**
     * Chains to type 0, the endlessly repeating text layout, and stores the list by reference, so
     * later changes to that list show up without copying.
     */
    constructor(items:ArrayList<Any>) : this(0){
        this.items = items
    }
    /**
     * Chains to type 1, the charm-score rows. The list is stored as given, and only the list is
     * kept.
     */
    constructor(charmRuleDialog: CharmRuleDialog, items:ArrayList<Any>) : this(1){
        this.items = items
    }
    /**
     * Only type 3 has two row kinds. All other types fall back to the base adapter's single view
     * type, which `onCreateViewHolder` then ignores.
     */
    override fun getItemViewType(position: Int): Int {
        return when(type){
            // Position 0 becomes view type 1, which is inflated as the PlainHolder header, and
            // every later position becomes view type 0, the titled FooterViewHolder row.
            3-> if(position == 0) 1 else 0
            else-> super.getItemViewType(position)
        }
    }

    /**
     * For most types the count is simply the list size, and a null list throws here.
     */
    override fun getItemCount(): Int {
        return when(type){
            // Reports a practically endless list, so scrolling never reaches an end. The bind step
            // wraps each position back into the real list with a modulo.
            0-> Int.MAX_VALUE
            1-> this.items!!.size
            2-> this.items!!.size
            // One extra row for the header at position 0. A null list is tolerated here and yields
            // a count of 1, so only the header shows. For example, 3 items give a count of 4.
            3-> 1 + (items?.size ?: 0)
            4-> this.items!!.size
            5-> this.items!!.size
            6-> this.items!!.size
            7-> this.items!!.size
            8-> this.items!!.size
            9-> this.items!!.size
            else-> this.items!!.size
        }
    }
    /**
     * Each branch casts both the holder and the item without checks, so the holder must come from
     * the same `type` branch of `onCreateViewHolder`. Views are recycled, so every attribute one
     * branch sets must be set on every bind, or the value from an earlier row stays.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(type){
            // Writes the repeating strings into the text row created for type 0.
            0-> {
                (holder as TextViewHolder).run {
                    val datas = items!!
                    // An empty list returns before the modulo below, which would otherwise divide
                    // by zero and throw ArithmeticException while the count still claims
                    // Int.MAX_VALUE rows.
                    if (datas.isEmpty()) return
                    // Maps the endless position onto the real list. For example, with 3 strings,
                    // position 7 gives 7 % 3 = 1, the second string. Each string therefore repeats
                    // every 3 rows.
                    val text:String = datas[position % datas.size] as String
                    textView.text=text
                    Log.w(
                        "DanMuView",
                        "position ="+position
                    )
                }
            }
            // Copies the rule's name and score strings into the two text views that were found
            // during creation for type 1.
            1-> {
                items!![position].let { item ->
                    val rule:CharmScoreRule = item as CharmScoreRule
                    (holder as CharmScoreHolder).run {
                        (binding.level as TextView).text = rule.name
                        (binding.upgradeReq as TextView).text = rule.score
                    }
                }
            }
            // Shows one gold balance record. The subtitle color depends on the record's
            // `balance_type`.
            2-> {
                val gold = items!![position] as GoldRecord
                (holder as DetailHolder).run {
                    // Stores the adapter position on the root view as its tag, so code holding
                    // only the view can find the row it was bound for.
                    binding.rootLayout.tag = position
                    binding.run {
                        // Clears any click listener the recycled root may still carry from earlier
                        // use, so a reused row can't run another row's click action.
                        this.rootLayout.setOnClickListener(null)
                        titleText.text = gold.balance_title
                        actionText.text = gold.created_at
                        subtitleText.run {
                            text = gold.gold_coin_desc
                            // A `balance_type` of exactly "0" gets one color, and any other value,
                            // including null, gets the other. Both arms set a color, so recycled
                            // rows never keep a stale one.
                            if("0".equals(gold.balance_type)){
                                setTextColor(0xFFDFA872.toInt())
                            }else{
                                setTextColor(0xFF6C6C6C.toInt())
                            }
                        }
                    }
                }
            }
            // Skips the header and gives each titled row its text, offset by the one header row.
            3-> {
                // The header row has no data to bind, so it returns at once.
                if( holder is PlainHolder ){
                    return
                }
                if( holder is FooterViewHolder ){
                    // Subtracts 1 because position 0 is the header. With 3 items, position 3 shows
                    // items[2], the last element, so the index never runs past the list.
                    holder.binding.title.text = items!![position-1] as CharSequence
                }
            }
            // Shows a profile attribute, with an icon chosen by the dictionary key and a title
            // taken from the dictionary value.
            4-> {
                val item = items!![position]
                val rule = item as DictItem
                val name = rule.dict_value
                val key = rule.dict_key
                (holder as SwitchItemHolder). run {
                    binding.run {
                        // Each recognised key sets its own drawable. A key outside these eight
                        // sets nothing, so a recycled row keeps whatever icon it showed last.
                        // Comparisons are on the literal's `equals`, so a null key matches nothing
                        // instead of throwing.
                        if("height".equals(key)){
                            iconImage.setImageResource(2131232523)
                        }else if("weight".equals(key)){
                            iconImage.setImageResource(2131232528)
                        }else if("career".equals(key)){
                            iconImage.setImageResource(2131232526)
                        }else if("annual_income".equals(key)){
                            iconImage.setImageResource(2131232527)
                        }else if("hometown".equals(key)){
                            iconImage.setImageResource(2131232524)
                        }else if("education".equals(key)){
                            iconImage.setImageResource(2131232522)
                        }else if("property".equals(key)){
                            iconImage.setImageResource(2131232525)
                        }else if("car".equals(key)){
                            iconImage.setImageResource(2131232521)
                        }
                        // The title is set for every key, including unrecognised ones.
                        titleText.text=name
                    }
                }
            }
            // Binds one account record. The field `share_status`, then `withdraw_status`, decides
            // which amount view is shown and whether a status label appears.
            5-> {
                items!![position].let { item ->
                    val bean:AccountRecord = item as AccountRecord
                    (holder as CallItemViewHolder).run {
                        binding.run {
                            (this.iconView as ConstraintLayout).tag = position
                            (this.iconView as ConstraintLayout).setOnClickListener(null)
                            (this.statusView as TextView).text=bean.title
                            (this.footerView as TextView).text=bean.time
                            // True when `share_status` is null or empty. Any non-empty value sends
                            // the row down the first branch below, whatever its content.
                            val isFinance:Boolean = bean.share_status == null || bean.share_status.length == 0
                            val duration = this.titleView as TextView
                            val times = this.headerView as TextView
                            val ready = this.contentView as TextView
                            val startTime = this.panelView as TextView
                            // A non-empty `share_status` shows the coin amount in the banner text.
                            // `coins_status` appears only when it is non-empty, and the
                            // payment-status text is removed.
                            if(!isFinance){
                                times.setVisibility(View.VISIBLE)
                                // INVISIBLE keeps the content view's space in the layout, while
                                // GONE, used for the other views, removes it from layout entirely.
                                duration.setVisibility(View.INVISIBLE)
                                val coins_status =  bean.coins_status
                                // Null and empty are treated the same and hide the view, so a
                                // recycled row never shows a previous record's status.
                                if( (coins_status == null) || (coins_status.length ==0)){
                                    ready.setVisibility(View.GONE)
                                }else{
                                    ready.setVisibility(View.VISIBLE)
                                    ready.text=bean.coins_status
                                }
                                times.text=bean.coins
                                startTime.setVisibility(View.GONE)
                            }else{
                                // No withdrawal status, or "0", shows only the coin amount and
                                // removes the other three texts. Any other value, for example "2",
                                // moves the amount into the content view and shows a status label.
                                if ( (bean.withdraw_status == null) || (bean.withdraw_status.length ==0) || ("0".equals(bean.withdraw_status)) ){
                                    times.setVisibility(View.VISIBLE)
                                    duration.setVisibility(View.GONE)
                                    startTime.setVisibility(View.GONE)
                                    ready.setVisibility(View.GONE)
                                    times.text=bean.coins
                                }else{
                                    // The amount moves from the banner text to the content text,
                                    // and the start-time view becomes the withdrawal status label.
                                    times.setVisibility(View.INVISIBLE)
                                    duration.setVisibility(View.VISIBLE)
                                    startTime.setVisibility(View.VISIBLE)
                                    if ( (bean.coins_status == null) || (bean.coins_status.length ==0) ){
                                        ready.setVisibility(View.GONE)
                                    }else{
                                        ready.setVisibility(View.VISIBLE)
                                        ready.text=bean.coins_status
                                    }
                                    duration.text=bean.coins
                                    // Values "1", "2" and "3" each get their own fixed label and
                                    // color. Any other non-empty value clears the text but keeps
                                    // the last color set on that view.
                                    if("1".equals(bean.withdraw_status)){
                                        startTime.text="打款成功"
                                        startTime.setTextColor(0xFF00B905.toInt())
                                    }else if("2".equals(bean.withdraw_status)){
                                        startTime.text="打款审核中"
                                        startTime.setTextColor(0xFF48B6DA.toInt())
                                    }else if("3".equals(bean.withdraw_status)){
                                        startTime.text="审核失败"
                                        startTime.setTextColor(0xFFFF5A5A.toInt())
                                    }else{
                                        startTime.text=""
                                    }
                                }
                            }
                        }

                    }
                }
            }
            // Copies an invite detail's type, time and money into the three views found for type
            // 6.
            6-> {
                val invite = items!![position] as InviteDetail
                (holder as DialogHolder2).run {
                    (binding.c as TextView).text=invite.type
                    (binding.b_4 as TextView).text=invite.time
                    (binding.a as NoPaddingTextView).text=invite.money
                }
            }
            // Copies invite user name, ID and registration time. The time keeps only its first ten
            // characters, so a `reg_time` shorter than ten characters throws
            // StringIndexOutOfBoundsException during bind.
            7-> {
                val invite = items!![position] as InviteItem
                (holder as ProgressViewHolder).run {
                    (binding.userName as TextView).text=invite.user_name
                    (binding.userId as TextView).text=invite.user_id
                    (binding.userTime as TextView).text=invite.reg_time.substring(0,10)
                }
            }
            // Shows one withdrawal entry. Its numeric `status` picks both the status color and the
            // sign on the amount.
            8-> {
                val invite = items!![position] as InviteWithDraw
                (holder as BindingHolder).run {
                    (binding.type as TextView).text=invite.type
                    (binding.visitTime as TextView).text=invite.time
                    (binding.title as TextView).run {
                        text=invite.withdraw_status_desc
                        // Statuses 1, 2 and 3 each set a color. Any other status leaves the color
                        // from the view's previous bind.
                        if(invite.status == 1){
                            setTextColor(0xFF00B905.toInt())
                        }else if(invite.status == 2){
                            setTextColor(0xFF48B6DA.toInt())
                        }else if(invite.status == 3){
                            setTextColor(0xFFFF5A5A.toInt())
                        }
                    }
                    (binding.money as TextView).run {
                        // Status 1 prefixes the amount with a minus sign. For example, money "50"
                        // shows "-¥50", while any other status shows "¥50".
                        if(invite.status == 1){
                            text="-¥"+invite.money
                        }else{
                            text="¥"+invite.money
                        }
                    }
                }
            }
            // Shows a level right with its drawable, name, price and a percentage built from its
            // rate.
            9-> {
                val rights = items!![position] as LevelRights
                (holder as ListViewHolder).run {
                    binding.run {
                        this.iconImage.run {
                            setImageResource(rights.img)
                        }
                        this.primaryText.text=rights.name
                        // Scales the rate by 100 and truncates toward zero with `toInt()`, so no
                        // rounding happens. For example, a rate of 0.155 gives 15.5, which shows
                        // as "15%".
                        this.tertiaryText.text = "${(rights.rate*100).toInt()}%"
                        this.secondaryText.text = rights.price
                    }
                }
            }
            else-> {
                // Any `type` outside 0 to 9 lands here and expects LevelRule items, whose name,
                // score and drawable fill the row.
                val levels = items!![position] as LevelRule
                (holder as FeedViewHolder).run {
                    binding.run {
                        this.title.text = levels.name
                        this.subtitle.text = levels.score
                        this.icon.setImageResource(levels.img)
                    }
                }
            }
        }
    }

    /**
     * For most types, `viewType` is ignored and one layout is used. Each branch looks up required
     * children by ID and throws a NullPointerException naming the first one that is missing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(type){
            // TextViewHolder is built straight from the inflated view, with no lookups of required
            // child views.
            0-> TextViewHolder(LayoutInflater.from(parent.context).inflate(2131493373, parent, false))
            // Follows the pattern shared by the later branches. `missingId` always holds the ID
            // about to be searched, so when a lookup fails, the exception names exactly that view.
            1-> {
                val view = InflateUtils.inflate(parent, 2131493235, parent, false)
                // Starts with the guideline's ID. A guideline is only checked for presence and is
                // never stored in the binding.
                var missingId = 2131297043
                // Each successful lookup moves `missingId` on to the next ID before searching for
                // it. For example, if the guideline exists but the level text doesn't, the
                // exception names the second ID.
                if (ViewFinder.findView(2131297043, view) as Guideline? != null) {
                    missingId = 2131297471
                    val levelText = ViewFinder.findView(2131297471, view) as TextView?
                    if (levelText != null) {
                        missingId = 2131298030
                        val scoreText = ViewFinder.findView(2131298030, view) as TextView?
                        if (scoreText != null) {
                            val layout = view as ConstraintLayout
                            val binding = ItemCharmScoreBinding(layout, levelText, scoreText)
                            val charmHolder = CharmScoreHolder(layout)
                            charmHolder.binding = binding
                            return charmHolder
                        }
                    }
                }
                // Reached only when one lookup failed. `getResourceName` turns the tracked ID into
                // its full resource name for the message.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Builds the gold-record row. The image view is only required to exist and isn't
            // passed into the binding.
            2-> {
                val view = InflateUtils.inflate(parent, 2131493279, parent, false)
                var missingId = 2131297471
                val titleText = ViewFinder.findView(2131297471, view) as TextView?
                if (titleText != null) {
                    missingId = 2131297547
                    val descText = ViewFinder.findView(2131297547, view) as TextView?
                    if (descText != null) {
                        missingId = 2131298256
                        if (ViewFinder.findView(2131298256, view) as ImageView? != null) {
                            // The time view's ID comes from the imported library's R class, not
                            // from a numeric literal.
                            missingId = R.id.time
                            val timeText = ViewFinder.findView(R.id.time, view) as TextView?
                            if (timeText != null) {
                                val layout = view as ConstraintLayout
                                val binding = HeaderTextBinding(layout, titleText, descText, timeText)
                                val detailHolder = DetailHolder(layout)
                                detailHolder.binding = binding
                                return detailHolder
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // The only branch that reads `viewType`, which pairs with `getItemViewType`. 0 builds
            // the titled row and 1 builds the header.
            3-> {
                // Any other view type throws. Type 3 never produces another value itself.
                when (viewType) {
                    0-> {
                        val view = InflateUtils.inflate(parent, 2131493291, parent, false)
                        val titleText = ViewFinder.findView(2131297471, view) as TextView?
                        if (titleText == null) {
                            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131297471))
                        }
                        val layout = view as RelativeLayout
                        val binding = TitleHolderBinding(layout, titleText)
                        val footerHolder = FooterViewHolder(layout)
                        footerHolder.binding = binding
                        footerHolder
                    }
                    1-> {
                        val rootView = InflateUtils.inflate(parent, 2131493292, parent, false)
                        // Fails early with the message "rootView" if the inflate helper returned
                        // null, instead of failing at the cast on the next line.
                        if (rootView == null) throw NullPointerException("rootView");
                        PlainHolder(rootView as RelativeLayout)
                    }
                    else-> throw IllegalStateException("Unknown view type: " + viewType)
                }
            }
            // Uses the generated binding's own `inflate` instead of manual lookups, so there is no
            // missing-view check here. The binding's root view becomes the holder's view.
            4-> {
                val binding = ListItemBinding2.inflate(LayoutInflater.from(parent.context), parent)
                val layout = binding.rootLayout
                val switchHolder = SwitchItemHolder(layout)
                switchHolder.binding = binding
                switchHolder
            }
            // Builds the account row used by type 5, requiring six text views. All six go into the
            // binding in this lookup order.
            5-> {
                val view = InflateUtils.inflate(parent, 2131493299, parent, false)
                // The same `missingId` chaining, so a failure names the first of the six views
                // that couldn't be found.
                var missingId = 2131296827
                val coinText = ViewFinder.findView(2131296827, view) as TextView?
                if (coinText != null) {
                    missingId = 2131297384
                    val moneyText = ViewFinder.findView(2131297384, view) as TextView?
                    if (moneyText != null) {
                        missingId = 2131297388
                        val moneyNoteText = ViewFinder.findView(2131297388, view) as TextView?
                        if (moneyNoteText != null) {
                            missingId = 2131297471
                            val titleText = ViewFinder.findView(2131297471, view) as TextView?
                            if (titleText != null) {
                                missingId = 2131298171
                                val stateText = ViewFinder.findView(2131298171, view) as TextView?
                                if (stateText != null) {
                                    missingId = R.id.time
                                    val timeText = ViewFinder.findView(R.id.time, view) as TextView?
                                    if (timeText != null) {
                                        val layout = view as ConstraintLayout
                                        val binding = ProfileHeaderBinding(layout, coinText, moneyText, moneyNoteText, titleText, stateText, timeText)
                                        val callHolder = CallItemViewHolder(layout)
                                        callHolder.binding = binding
                                        return callHolder
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Builds the invite-detail row. The money view must be a NoPaddingTextView, and a
            // plain TextView under that ID would fail the cast.
            6-> {
                val view = InflateUtils.inflate(parent, 2131493304, parent, false)
                var missingId = 2131297382
                val moneyText = ViewFinder.findView(2131297382, view) as NoPaddingTextView?
                if (moneyText != null) {
                    missingId = R.id.time
                    val timeText = ViewFinder.findView(R.id.time, view) as TextView?
                    if (timeText != null) {
                        missingId = 2131298458
                        val typeText = ViewFinder.findView(2131298458, view) as TextView?
                        if (typeText != null) {
                            val layout = view as ConstraintLayout
                            // The binding takes the views in the order money, time, type, which
                            // differs from the order they are found in.
                            val binding = r0_2(moneyText, timeText, typeText)
                            val dialogHolder = DialogHolder2(layout)
                            dialogHolder.binding = binding
                            return dialogHolder
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Builds the invite-user row. The guideline is checked for presence only, then the
            // registration time, user ID and user name views are found.
            7-> {
                val view = InflateUtils.inflate(parent, 2131493308, parent, false)
                var missingId = 2131297055
                if (ViewFinder.findView(2131297055, view) as Guideline? != null) {
                    missingId = 2131297950
                    val regTimeText = ViewFinder.findView(2131297950, view) as TextView?
                    if (regTimeText != null) {
                        missingId = 2131298489
                        val userIdText = ViewFinder.findView(2131298489, view) as TextView?
                        if (userIdText != null) {
                            missingId = 2131298495
                            val userNameText = ViewFinder.findView(2131298495, view) as TextView?
                            if (userNameText != null) {
                                val layout = view as ConstraintLayout
                                // The binding receives the three text views plus the constant 20,
                                // passed through unchanged.
                                val binding = ImageDecodeHelper(layout, regTimeText, userIdText, userNameText, 20)
                                val progressHolder = ProgressViewHolder(layout)
                                progressHolder.binding = binding
                                return progressHolder
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Builds the withdrawal row for type 8 from money, status, time and type views, all
            // required.
            8-> {
                val view = InflateUtils.inflate(parent, 2131493312, parent, false)
                var missingId = 2131297382
                val moneyText = ViewFinder.findView(2131297382, view) as TextView?
                if (moneyText != null) {
                    missingId = 2131298175
                    val statusText = ViewFinder.findView(2131298175, view) as TextView?
                    if (statusText != null) {
                        missingId = R.id.time
                        val timeText = ViewFinder.findView(R.id.time, view) as TextView?
                        if (timeText != null) {
                            missingId = 2131298458
                            val typeText = ViewFinder.findView(2131298458, view) as TextView?
                            if (typeText != null) {
                                val layout = view as ConstraintLayout
                                val binding = ActivityQuestionDoneBinding(layout, moneyText, statusText, timeText, typeText)
                                val withdrawHolder = BindingHolder(layout)
                                withdrawHolder.binding = binding
                                return withdrawHolder
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Builds the level-rights row. Two guidelines must both be present, then the icon and
            // three text views are stored.
            9-> {
                val view = InflateUtils.inflate(parent, 2131493315, parent, false)
                var missingId = 2131297043
                if (ViewFinder.findView(2131297043, view) as Guideline? != null) {
                    missingId = 2131297044
                    if (ViewFinder.findView(2131297044, view) as Guideline? != null) {
                        missingId = 2131297119
                        val iconImage = ViewFinder.findView(2131297119, view) as ImageView?
                        if (iconImage != null) {
                            missingId = 2131297277
                            val nameText = ViewFinder.findView(2131297277, view) as TextView?
                            if (nameText != null) {
                                missingId = 2131297278
                                val priceText = ViewFinder.findView(2131297278, view) as TextView?
                                if (priceText != null) {
                                    missingId = 2131297279
                                    val rateText = ViewFinder.findView(2131297279, view) as TextView?
                                    if (rateText != null) {
                                        val layout = view as ConstraintLayout
                                        val binding = CardBinding(layout, iconImage, nameText, priceText, rateText)
                                        val listHolder = ListViewHolder(layout)
                                        listHolder.binding = binding
                                        return listHolder
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else-> {
                // Fallback row for unknown types. A guideline must be present, then the icon, name
                // and score views are stored for LevelRule binding.
                val view = InflateUtils.inflate(parent, 2131493316, parent, false)
                var missingId = 2131297043
                if (ViewFinder.findView(2131297043, view) as Guideline? != null) {
                    missingId = 2131297119
                    val iconImage = ViewFinder.findView(2131297119, view) as ImageView?
                    if (iconImage != null) {
                        missingId = 2131297277
                        val nameText = ViewFinder.findView(2131297277, view) as TextView?
                        if (nameText != null) {
                            missingId = 2131297279
                            val scoreText = ViewFinder.findView(2131297279, view) as TextView?
                            if (scoreText != null) {
                                val layout = view as ConstraintLayout
                                val binding = InfoRowBinding(layout, iconImage, nameText, scoreText)
                                val feedHolder = FeedViewHolder(layout)
                                feedHolder.binding = binding
                                return feedHolder
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }
}
