/*
 * Builds comma-separated group id strings from the stored user's groups and the stored group
 * types, then writes them to preferences. refreshUserGroups loads both lists and passes them to
 * saveGroupIds, which calls six builders. Four of them go through groupByCriteria, which buckets
 * groups by the criteria of a group type in descending base-id order; each keeps only the ids from
 * the first bucket that produces any. allSchemeGroupIds and activePriceGroupIds ignore criteria
 * and scan the whole list. Every builder prepends ids, so its output lists ids in reverse input
 * order. groupByCriteria sorts the caller's groupTypes list in place.
 */
package org.app.mydukan.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.app.mydukan.models.GroupTypesModel;
import org.app.mydukan.models.UserGroupIDsModel;
import org.app.mydukan.models.UserGroups;
import org.app.mydukan.models.Users;
import org.app.mydukan.prefs.AppPreferences;

public class UserGroupManager {
    /**
     * Set only by loadUserGroups; when no user is stored it keeps whatever it held before, which
     * is null on a fresh instance.
     */
    ArrayList<UserGroups> groups;
    Context context;
    public UserGroupManager(Context context) {
        this.context = context;
    }

    //LOAD USER GROUPS AND GROUP TYPES FROM PREFS AND SAVE THE DERIVED GROUP IDS
    public void refreshUserGroups()
    {
        // Both lists are passed to saveGroupIds with both flags true, so priceAndSchemeGroupIds is
        // not switched off on this path.
        ArrayList<UserGroups> groups = loadUserGroups(context);
        ArrayList<GroupTypesModel> groupTypes = loadGroupTypes(context);
        saveGroupIds(context,groups,groupTypes,true,true);
    }
    public ArrayList<GroupTypesModel> loadGroupTypes(Context context)
    {
        return AppPreferences.getGroupTypes(context);
    }
    public ArrayList<UserGroups> loadUserGroups(Context context)
    {
        // With no stored user the field is left unchanged and returned, so the caller may get null
        // or an earlier user's groups.
        Users user = AppPreferences.getUser(context);
        if(user != null)
            groups = user.getGroups();

        return groups;
    }

    public void saveGroupIds(Context context, List<UserGroups> groups, List<GroupTypesModel> groupTypes,
                             boolean priceGroups, boolean schemeGroups)
    {
        try {
            // Only this first call uses the priceGroups and schemeGroups flags; the price and
            // scheme builders below are always passed true.
            String groupId_ALLSCHEMES = priceAndSchemeGroupIds(context, groups, groupTypes,priceGroups, schemeGroups);
            String groupId_PRICE_GRPS = priceGroupIds(context, groups, groupTypes,true);
            String groupId_ALLSCHEMESGRPS = schemeGroupIds(context, groups, groupTypes,true);
            String groupId_USER = userGroupIds(context, groups, groupTypes);
            String ACTIVE_PRICE_GROUP_IDS = activePriceGroupIds(context, groups);
            String groupId_ALLSCHEMESGRP = allSchemeGroupIds(context, groups);

            AppLogger.error("GROUPID_USER_SCHEMES_PRICES:  "+ groupId_ALLSCHEMES);
            AppLogger.error("GROUPID_USER_SCHEMES:  "+ groupId_ALLSCHEMESGRPS);
            AppLogger.error("GROUPID_USER_PRICES:  "+ groupId_PRICE_GRPS);
            AppLogger.error("GROUPID_USER:  "+ groupId_USER);
            AppLogger.error("ACTIVE_PRICE_GROUP_IDS:  "+ ACTIVE_PRICE_GROUP_IDS);
            AppLogger.error("groupId_ALLSCHEMESGRPS:  "+ groupId_ALLSCHEMESGRP);


            // Stores each string under its own preference key. An exception thrown in this block
            // skips the writes that follow, because the catch only logs.
            AppPreferences.putString2(context,"GROUPID_USER_SCHEMES_PRICES",groupId_ALLSCHEMES);
            AppPreferences.putString2(context,"GROUPID_USER_SCHEMES",groupId_ALLSCHEMESGRPS);
            AppPreferences.putString2(context,"GROUPID_USER_PRICES",groupId_PRICE_GRPS);
            AppPreferences.putString2(context,"GROUPID_USER",groupId_USER);
            AppPreferences.putString2(context,"ACTIVE_PRICE_GROUP_IDS",ACTIVE_PRICE_GROUP_IDS);
            AppPreferences.putString2(context,"groupId_ALLSCHEMESGRPS",groupId_ALLSCHEMESGRP);
        }
        catch (Exception e) {
            e.printStackTrace();
            AppLogger.error(e.getMessage());
        }
    }

    //GROUP BY CRITERIA
    public HashMap<String,List<UserGroups>> groupByCriteria(List<UserGroups> groups, List<GroupTypesModel> groupTypes)
    {
        List<UserGroups> temp = new ArrayList<>();
        HashMap<String, List<UserGroups>> result = new LinkedHashMap<>();
        // The sort uses GroupBaseIdComparator and compares base ids as strings. The reverse then
        // puts them in descending order: ids "1", "10", "2" sort to "1", "10", "2" and reverse to
        // "2", "10", "1". Equal base ids swap their relative order on each call, because the
        // stable sort keeps them as they are and the reverse flips them.
        Collections.sort(groupTypes,new GroupBaseIdComparator());
        Collections.reverse(groupTypes);
        for (GroupTypesModel tp: groupTypes) {

            // Types with a blank criteria get no bucket, and groups with a blank criteria never
            // land in any bucket.
            if(!DateHelper.isBlank(tp.getCriteria())) {
                AppLogger.debug("GROUP TYPE: " + tp.getCriteria());
                temp = new ArrayList<>();
                for (UserGroups g : groups) {
                    if(!DateHelper.isBlank(g.getGroupCriteria())) {
                        if (g.getGroupCriteria().equalsIgnoreCase(tp.getCriteria())) {
                            temp.add(g);
                            AppLogger.debug("GROUP NAME: " + g.getGroupCriteria());
                            // A key is added only once a group matches, so every bucket is
                            // non-empty. Two types with the same criteria text share one key, and
                            // the later one's list replaces the earlier one's. The LinkedHashMap
                            // keeps the first insertion position, which the builders rely on when
                            // they take get(0).
                            result.put(tp.getCriteria(), temp);
                        } else {
                            continue;
                        }
                    }
                }

            }
        }
        return result;
    }

    //GET CATAGORIZED PRICE GROUP IDS
    public String priceGroupIds(Context context, List<UserGroups> groups, List<GroupTypesModel> groupTypes,boolean priceGroups) {
        try {
            String groupId_PRICE_GRPS = "";
            HashMap<String, List<UserGroups>> grps = new HashMap<>();

            List<UserGroupIDsModel> dataModel = new ArrayList<>();
            UserGroupIDsModel ids;
            grps = groupByCriteria(groups,groupTypes);
            // Returns "" when priceGroups is false or no bucket exists: dataModel stays empty,
            // get(0) below throws, and the catch returns the empty string.
            if(priceGroups == true && grps != null && grps.size() > 0)
            {
                for(Map.Entry<String,List<UserGroups>> entry : grps.entrySet())
                {
                    ids = new UserGroupIDsModel();
                    groupId_PRICE_GRPS = "";
                    if(entry != null && entry.getKey() != null && entry.getValue().size() > 0) {
                        List<UserGroups> gg = entry.getValue();
                        if (gg != null && gg.size() > 0) {
                            for (UserGroups g : gg) {
                                if (!DateHelper.isBlank(g.getGroupId())) {
                                    if (g.isActive() && g.isPriceGroup()) {
                                        // For a bucket with more than one group, each qualifying
                                        // id is prepended with a comma. With A and C qualifying in
                                        // [A, B, C], the string becomes "A," then "C,A,", and the
                                        // trailing comma is trimmed below to give "C,A". A
                                        // single-group bucket gets just its id.
                                        if(gg.size() > 1) {
                                            groupId_PRICE_GRPS = g.getGroupId() + "," + groupId_PRICE_GRPS;
                                        }else {
                                            groupId_PRICE_GRPS = g.getGroupId();
                                        }
                                    }
                                }
                            }
                            if (groupId_PRICE_GRPS.endsWith(",")) {
                                groupId_PRICE_GRPS = groupId_PRICE_GRPS.substring(0, groupId_PRICE_GRPS.length() - 1);
                            }
                        }
                    }
                    // Only buckets that yielded at least one id are recorded, so dataModel.get(0)
                    // is the first qualifying bucket in groupByCriteria order.
                    if(!DateHelper.isBlank(groupId_PRICE_GRPS)) {
                        ids.setGroupCriteria(entry.getKey());
                        ids.setUserGroupIds(groupId_PRICE_GRPS);
                        dataModel.add(ids);
                    }

                }
            }

            // The loop leaves the last bucket's string in groupId_PRICE_GRPS, so this replaces it
            // with the first recorded bucket's ids.
            if (dataModel.get(0) != null && !DateHelper.isBlank(dataModel.get(0).getUserGroupIds()))
                groupId_PRICE_GRPS = dataModel.get(0).getUserGroupIds();
            return groupId_PRICE_GRPS;

        }
        catch (Exception e)
        {
            e.printStackTrace();
            AppLogger.error(e.getMessage());
        }
        return "";
    }
    //GET CATAGORIZED SCHEME GROUP IDS
    public String schemeGroupIds(Context context, List<UserGroups> groups, List<GroupTypesModel> groupTypes,boolean schemeGroups) {
        try {
            String groupId_ALLSCHEMESGRPS = "";
            HashMap<String, List<UserGroups>> grps = new HashMap<>();

            List<UserGroupIDsModel> dataModel = new ArrayList<>();
            UserGroupIDsModel ids;
            grps = groupByCriteria(groups,groupTypes);

            // Same flow as priceGroupIds, but a group qualifies when it is active and a scheme
            // group. It returns "" when schemeGroups is false or no bucket yields an id.
            if(schemeGroups == true && grps != null && grps.size() > 0)
            {
                for(Map.Entry<String,List<UserGroups>> entry : grps.entrySet())
                {
                    ids = new UserGroupIDsModel();
                    groupId_ALLSCHEMESGRPS = "";
                    if(entry != null && entry.getKey() != null && entry.getValue().size() > 0) {
                        List<UserGroups> gg = entry.getValue();
                        if (gg != null && gg.size() > 0) {
                            for (UserGroups g : gg) {
                                if (!DateHelper.isBlank(g.getGroupId())) {
                                    if (g.isActive() && g.isSchemeGroup()) {
                                        if(gg.size() > 1) {
                                            groupId_ALLSCHEMESGRPS = g.getGroupId() + "," + groupId_ALLSCHEMESGRPS;
                                        }else {
                                            groupId_ALLSCHEMESGRPS = g.getGroupId();
                                        }
                                    }
                                }
                            }
                            if (groupId_ALLSCHEMESGRPS.endsWith(",")) {
                                groupId_ALLSCHEMESGRPS = groupId_ALLSCHEMESGRPS.substring(0, groupId_ALLSCHEMESGRPS.length() - 1);
                            }
                        }
                    }
                    if(!DateHelper.isBlank(groupId_ALLSCHEMESGRPS)) {
                        ids.setGroupCriteria(entry.getKey());
                        ids.setUserGroupIds(groupId_ALLSCHEMESGRPS);
                        dataModel.add(ids);
                    }

                }
            }

            // Picks the first bucket that yielded scheme ids, in descending base-id order. With an
            // empty dataModel, get(0) throws and the catch returns "".
            if (dataModel.get(0) != null && !DateHelper.isBlank(dataModel.get(0).getUserGroupIds()))
                groupId_ALLSCHEMESGRPS = dataModel.get(0).getUserGroupIds();

            return groupId_ALLSCHEMESGRPS;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            AppLogger.error(e.getMessage());
        }
        return "";
    }
    //GET CATAGORIZED PRICE AND SCHEME GROUP IDS
    public String priceAndSchemeGroupIds(Context context, List<UserGroups> groups, List<GroupTypesModel> groupTypes,boolean priceGroups,boolean schemeGroups) {
        try {
            String groupId_ALLSCHEMES = "";
            HashMap<String, List<UserGroups>> grps = new HashMap<>();

            List<UserGroupIDsModel> dataModel = new ArrayList<>();
            UserGroupIDsModel ids;
            grps = groupByCriteria(groups,groupTypes);
            // Needs both flags true. A group must be active and both a price group and a scheme
            // group to count.
            if(priceGroups == true && schemeGroups == true && grps != null && grps.size() > 0)
            {
                for(Map.Entry<String,List<UserGroups>> entry : grps.entrySet())
                {
                    ids = new UserGroupIDsModel();
                    groupId_ALLSCHEMES = "";
                    if(entry != null && entry.getKey() != null && entry.getValue().size() > 0) {
                        List<UserGroups> gg = entry.getValue();
                        if (gg != null && gg.size() > 0) {
                            for (UserGroups g : gg) {
                                if (!DateHelper.isBlank(g.getGroupId())) {
                                    if (g.isActive() && g.isPriceGroup() && g.isSchemeGroup()) {
                                        if(gg.size() > 1) {
                                            groupId_ALLSCHEMES = g.getGroupId() + "," + groupId_ALLSCHEMES;
                                        }else {
                                            groupId_ALLSCHEMES = g.getGroupId();
                                        }
                                    }
                                }
                            }
                            if (groupId_ALLSCHEMES.endsWith(",")) {
                                groupId_ALLSCHEMES = groupId_ALLSCHEMES.substring(0, groupId_ALLSCHEMES.length() - 1);
                            }
                        }
                    }
                    if(!DateHelper.isBlank(groupId_ALLSCHEMES)) {
                        ids.setGroupCriteria(entry.getKey());
                        ids.setUserGroupIds(groupId_ALLSCHEMES);
                        dataModel.add(ids);
                    }

                }
            }

            // The size check means an empty result comes back as "" through the normal return
            // rather than through the catch.
            if(dataModel.size() > 0 && dataModel.get(0) != null && !DateHelper.isBlank(dataModel.get(0).getUserGroupIds())) {
                groupId_ALLSCHEMES = dataModel.get(0).getUserGroupIds();
            }

            return groupId_ALLSCHEMES;


        }
        catch (Exception e)
        {
            e.printStackTrace();
            AppLogger.error(e.getMessage());
        }
        return "";
    }
    //GET ALL ACTIVE SCHEME GROUP IDS
    public String allSchemeGroupIds(Context context, List<UserGroups> groups) {
        String groupId_ALLSCHEMESGRP = "";

        // Uses neither criteria nor buckets: every active scheme group in the whole list counts,
        // and a null or empty list gives "".
        if(groups != null && groups.size() > 0)
        {

            try {
                for (UserGroups g : groups) {
                    if (g.isActive() && g.isSchemeGroup()) {
                        if (!DateHelper.isBlank(g.getGroupId())) {
                            // The comma choice depends on the size of the whole list, not on how
                            // many groups qualify. So [X, Y] with both qualifying gives "X," then
                            // "Y,X,", which is trimmed to "Y,X".
                            if (groups.size() > 1) {
                                groupId_ALLSCHEMESGRP = g.getGroupId() + "," + groupId_ALLSCHEMESGRP;
                            } else {
                                groupId_ALLSCHEMESGRP = g.getGroupId();
                            }
                        }
                    }
                }
                if (groupId_ALLSCHEMESGRP.endsWith(",")) {
                    groupId_ALLSCHEMESGRP = groupId_ALLSCHEMESGRP.substring(0, groupId_ALLSCHEMESGRP.length() - 1);
                }
            }
            catch (Exception e)
            {
                // An exception here is only logged, and the string built so far is still returned.
                e.printStackTrace();
                AppLogger.error(e.getMessage());
            }

        }
        return groupId_ALLSCHEMESGRP;
    }

    //GET CATAGORIZED USER GROUP IDS
    public String userGroupIds(Context context, List<UserGroups> groups, List<GroupTypesModel> groupTypes) {
        try {
            String groupId_USER = "";
            HashMap<String, List<UserGroups>> grps = new HashMap<>();

            List<UserGroupIDsModel> dataModel = new ArrayList<>();
            UserGroupIDsModel ids;
            grps = groupByCriteria(groups,groupTypes);

            // Same bucketing as the other builders, but every group with a non-blank id counts,
            // whatever its active, price or scheme flags.
            if( grps != null && grps.size() > 0)
            {
                for(Map.Entry<String,List<UserGroups>> entry : grps.entrySet())
                {
                    ids = new UserGroupIDsModel();
                    groupId_USER = "";
                    if(entry != null && entry.getKey() != null && entry.getValue().size() > 0) {
                        List<UserGroups> gg = entry.getValue();
                        if (gg != null && gg.size() > 0) {
                            for (UserGroups g : gg) {
                                if (!DateHelper.isBlank(g.getGroupId())) {
                                    if(gg.size() > 1) {
                                        groupId_USER = g.getGroupId() + "," + groupId_USER;
                                    }else {
                                        groupId_USER = g.getGroupId();
                                    }
                                }
                            }
                            if (groupId_USER.endsWith(",")) {
                                groupId_USER = groupId_USER.substring(0, groupId_USER.length() - 1);
                            }
                        }
                    }
                    if(!DateHelper.isBlank(groupId_USER)) {
                        ids.setGroupCriteria(entry.getKey());
                        ids.setUserGroupIds(groupId_USER);
                        dataModel.add(ids);
                    }

                }
            }

            // Returns the ids of the first non-empty bucket in descending base-id order. When no
            // bucket has ids, get(0) throws and the catch returns "".
            if (dataModel.get(0) != null && !DateHelper.isBlank(dataModel.get(0).getUserGroupIds()))
                groupId_USER = dataModel.get(0).getUserGroupIds();
            return groupId_USER;

        }
        catch (Exception e)
        {
            e.printStackTrace();
            AppLogger.error(e.getMessage());
        }
        return "";
    }
    //GET ACTIVE PRICE GROUP
    public String activePriceGroupIds(Context context, List<UserGroups> groups) {
        String active_price_grp_ids = "";
        if(groups != null && groups.size() > 0) {

            try {
                for (UserGroups g : groups) {
                    // Same list-wide scan as allSchemeGroupIds, but it keeps active price groups.
                    // The comma is again chosen by the full list size, and ids come out in reverse
                    // list order.
                    if (g.isActive() && g.isPriceGroup()) {
                        if (!DateHelper.isBlank(g.getGroupId())) {
                            if (groups.size() > 1) {
                                active_price_grp_ids = g.getGroupId() + "," + active_price_grp_ids;
                            } else {
                                active_price_grp_ids = g.getGroupId();
                            }
                        }
                    }
                }
                if (active_price_grp_ids.endsWith(",")) {
                    active_price_grp_ids = active_price_grp_ids.substring(0, active_price_grp_ids.length() - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppLogger.error(e.getMessage());
            }
        }
        return active_price_grp_ids;
    }


    /**
     * Compares group types by base id as plain strings, so "10" sorts before "9". groupByCriteria
     * reverses this ascending order to get descending order.
     */
    private class GroupBaseIdComparator implements Comparator<GroupTypesModel> {
        @Override
        public int compare(GroupTypesModel o1, GroupTypesModel o2) {
           String baseId1 = o1.getGroupBaseId();
           String baseId2 = o2.getGroupBaseId();
           // Blank base ids are treated as "0", so those types sort as the lowest and land last
           // after the reverse.
           if(DateHelper.isBlank(baseId1))
               baseId1 = "0";
           if(DateHelper.isBlank(baseId2))
               baseId2 = "0";
           return baseId1.compareTo(baseId2);
        }
    }
}
