/*
 * Bundles the full rule set in one object: text arrays for adding, subtracting, upgrading,
 * downgrading and income, the CharmAddRule and CharmSubRule values, the CharmLevel list and a
 * charm_rule_at string. Gson fills every field from the key of the same name, and any missing key
 * leaves its field null, including the arrays and the list. The getters return the stored arrays
 * and list themselves, not copies, so a caller that writes into them changes this object for every
 * other reader.
 */
package com.dx.ttchat.model;

import java.util.List;

public class CharmRule {
    /**
     * Each array holds lines of text, and a loop over it must handle null first.
     */
    private String[] charm_add_description;
    private CharmAddRule charm_add_rule;
    private String[] charm_downgrade_description;
    private String[] charm_income_rule;
    /**
     * Kept in payload order, and nothing here sorts by CharmLevel.getLevel, so a lookup by level
     * must scan or sort first.
     */
    private List<CharmLevel> charm_levels;
    private String charm_rule_at;
    private String[] charm_sub_description;
    private CharmSubRule charm_sub_rule;
    private String[] charm_upgrade_description;

    public String[] getCharm_add_description() {
        return charm_add_description;
    }

    public CharmAddRule getCharm_add_rule() {
        return charm_add_rule;
    }

    public String[] getCharm_downgrade_description() {
        return charm_downgrade_description;
    }

    public String[] getCharm_income_rule() {
        return charm_income_rule;
    }

    public List<CharmLevel> getCharm_levels() {
        return charm_levels;
    }

    public String getCharm_rule_at() {
        return charm_rule_at;
    }

    public String[] getCharm_sub_description() {
        return charm_sub_description;
    }

    public CharmSubRule getCharm_sub_rule() {
        return charm_sub_rule;
    }

    public String[] getCharm_upgrade_description() {
        return charm_upgrade_description;
    }

    public void setCharm_add_description(String[] charm_add_description) {
        this.charm_add_description = charm_add_description;
    }

    public void setCharm_add_rule(CharmAddRule charm_add_rule) {
        this.charm_add_rule = charm_add_rule;
    }

    public void setCharm_downgrade_description(String[] charm_downgrade_description) {
        this.charm_downgrade_description = charm_downgrade_description;
    }

    public void setCharm_income_rule(String[] charm_income_rule) {
        this.charm_income_rule = charm_income_rule;
    }

    public void setCharm_levels(List<CharmLevel> charm_levels) {
        this.charm_levels = charm_levels;
    }

    public void setCharm_rule_at(String charm_rule_at) {
        this.charm_rule_at = charm_rule_at;
    }

    public void setCharm_sub_description(String[] charm_sub_description) {
        this.charm_sub_description = charm_sub_description;
    }

    public void setCharm_sub_rule(CharmSubRule charm_sub_rule) {
        this.charm_sub_rule = charm_sub_rule;
    }

    public void setCharm_upgrade_description(String[] charm_upgrade_description) {
        this.charm_upgrade_description = charm_upgrade_description;
    }
}
