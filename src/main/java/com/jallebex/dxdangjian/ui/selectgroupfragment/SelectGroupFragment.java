/*
 * Shows one organisation tree, picked by index from the host's GroupItemCallback, as an
 * AndroidTreeView, and reports each selected node to the host as an ItemInfo. lazyLoad builds the
 * tree. If pathMap holds a saved path for this tree's top item, expandPath rebuilds only the
 * branches along that path and reselects its last node; otherwise only the first level is added.
 * Deeper levels are added when a node is selected. Each selection highlights the node, notifies
 * the host and rewrites pathCodes through collectPath, so the next lazyLoad can reopen the same
 * node.
 */
package com.jallebex.dxdangjian.ui.selectgroupfragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;
import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.entity.GroupResult;
import com.jallebex.dxdangjian.listener.GroupItemCallback;
import com.jallebex.dxdangjian.model.ItemInfo;

import java.util.ArrayList;
import java.util.Map;

import site.chniccs.basefrm.base.BaseLazyFragment;
import site.chniccs.basefrm.base.IPresenter;
import site.chniccs.basefrm.utils.StringUtils;

public class SelectGroupFragment extends BaseLazyFragment<SelectGroupContract.SelectGroupBasePresenter> implements TreeNode.TreeNodeClickListener, SelectGroupContract.SelectGroupView {

    @BindView(R.id.ll_tree)
    LinearLayout mLlTree;
    /**
     * Which of the host's trees to show; set from the arguments in onCreate, so -1 only holds
     * before that.
     */
    public int index = -1;
    private GroupItemCallback groupItemCallback;
    GroupResult.Item currentItem;
    private String selectedCode;

    private View treeView;
    private TreeNode selectedNode;
    /**
     * Codes from just below the top item down to the selected node, top first; this list object is
     * what gets stored in pathMap under the top item's code.
     */
    private ArrayList<String> pathCodes;
    /**
     * Obtained from UserSession in onCreate and keyed by the top item's code.
     */
    private Map<String, ArrayList<String>> pathMap;
    /**
     * Running total for computeScrollOffset; each call adds onto its current value.
     */
    int scrollOffset = 0;

    /**
     * Adds the top of the node's view and of each ancestor with a value, stopping at the valueless
     * root, and returns the sum. Example with scrollOffset at 0: a view top of 40, a parent top of
     * 120 and a top-node top of 0 give 160.
     */
    private int computeScrollOffset(TreeNode node) {
        scrollOffset += node.getViewHolder().getView().getTop();
        TreeNode parent = node.getParent();
        if (parent != null && parent.getValue() != null) {
            computeScrollOffset(parent);
        }
        return scrollOffset;
    }

    /**
     * Returns the expanded child whose code matches, null if none does, and the last one if
     * several match; code must not be null.
     */
    private TreeNode addChildrenAndFindSelected(TreeNode parent, ArrayList<GroupResult.Item> childs, String code) {
        TreeNode selectedNode = null;
        for (GroupResult.Item child : childs) {
            TreeNode childNode = new TreeNode(child);
            childNode.setClickListener(this);
            if (code.equals(child.getCode())) {
                childNode.setExpanded(true);
                selectedNode = childNode;
            }
            childNode.setViewHolder(new GroupNodeViewHolder(getActivity()));
            parent.addChild(childNode);
        }
        return selectedNode;
    }

    /**
     * Rebuilds the tree along pathCodes from position index. At each level it adds all items,
     * expands the one matching the path code and descends into it. Example: path [B, C] under top
     * A adds A's items, expands B, adds B's items and ends at C. If a code is not found, nothing
     * is added at that level and selectedNode is left unchanged.
     */
    private void expandPath(TreeNode parent, int index, ArrayList<GroupResult.Item> childs) {
        // When the path is used up, the last matched node is selected; it stays collapsed, and
        // onNodeSelected adds its children later.
        if (index >= pathCodes.size()) {
            parent.setExpanded(false);
            selectedNode = parent;
            return;
        }
        final String code = pathCodes.get(index);
        GroupResult.Item itemInChilds = null;
        if (childs != null && childs.size() > 0) {
            for (GroupResult.Item child : childs) {
                if (code.equals(child.getCode())) {
                    itemInChilds = child;
                    break;
                }
            }
        }
        if (itemInChilds != null) {
            TreeNode node = addChildrenAndFindSelected(parent, childs, code);
            if (itemInChilds.getChilds() != null && itemInChilds.getChilds().size() > 0) {
                expandPath(node, index + 1, itemInChilds.getChilds());
            } else {
                // The matched item is a leaf, so the path ends here even if codes remain.
                selectedNode = node;
            }

        }
    }

    /**
     * Adds a single level only; deeper levels are added when a node is selected.
     */
    private void addChildren(TreeNode parent, ArrayList<GroupResult.Item> groupItems) {
        for (GroupResult.Item child : groupItems) {
            TreeNode appChild = new TreeNode(child);
            appChild.setViewHolder(new GroupNodeViewHolder(getActivity()));
            appChild.setClickListener(this);
            parent.addChild(appChild);
        }
    }

    /**
     * Recurses to the ancestors first and appends on the way back, so codes come out top-down; the
     * top item's own code and the root are left out. Example: selecting C under B under top A
     * yields [B, C].
     */
    private void collectPath(TreeNode node) {
        GroupResult.Item item = (GroupResult.Item) node.getValue();
        if (!item.getCode().equals(currentItem.getCode())) {
            TreeNode parent = node.getParent();
            if (null != parent && null != parent.getValue())
                collectPath(parent);
            pathCodes.add(item.getCode());
        }
    }

    /**
     * The index is stored as an argument and read back in onCreate().
     */
    public static final SelectGroupFragment newInstance(int index) {
        SelectGroupFragment f = new SelectGroupFragment();
        Bundle bdl = new Bundle();
        bdl.putInt("index", index);
        f.setArguments(bdl);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_selectgroup;
    }

    @Override
    protected IPresenter createPresenter() {
        return new SelectGroupPresenter(this);
    }

    /**
     * Relies on onAttach having set the callback and on onCreate having set index and pathMap.
     */
    @Override
    public void lazyLoad() {
        if (groupItemCallback != null) {
            currentItem = groupItemCallback.getItem(index);
            // A saved but empty list falls through to the else branch and is replaced by a new
            // one.
            if (pathMap.get(currentItem.getCode()) != null) {
                pathCodes = pathMap.get(currentItem.getCode());
            }
        }
        if (currentItem == null) {
            return;
        }
        TreeNode root = TreeNode.root();
        TreeNode topNode = new TreeNode(currentItem);
        // The top node is always open, so its first level is visible.
        topNode.setExpanded(true);
        topNode.setClickListener(this);
        topNode.setViewHolder(new GroupNodeViewHolder(getActivity()));
        root.addChild(topNode);

        if (pathCodes != null && pathCodes.size() > 0) {
            expandPath(topNode, 0, currentItem.getChilds());
        } else {
            pathCodes = new ArrayList<>();
            // Registers the list that onNodeSelected refills, so pathMap keeps this tree's latest
            // path.
            pathMap.put(currentItem.getCode(), pathCodes);
            if (currentItem.getChilds() != null) {
                addChildren(topNode, currentItem.getChilds());
            }
        }

        AndroidTreeView tView = new AndroidTreeView(getActivity(), root);
        treeView = tView.getView();
        mLlTree.addView(treeView);

        if (selectedNode != null) {
            // Highlights and reports the restored node without touching its arrow.
            onNodeSelected(selectedNode, selectedNode.getValue(), false);
            // Posted so the scroll runs after layout, once view tops are known.
            selectedNode.getViewHolder().getView().post(new Runnable() {
                @Override
                public void run() {
                    // Any exception here, including a failed ScrollView cast, is only printed.
                    try {
                        int offset = computeScrollOffset(selectedNode);
                        ((ScrollView) treeView).smoothScrollTo(0, offset);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement GroupItemCallback; otherwise attaching fails with a
        // ClassCastException.
        try {
            this.groupItemCallback = ((GroupItemCallback) context);
        } catch (ClassCastException e) {
            e.printStackTrace();
            throw new ClassCastException(context.toString() + " must implement IOnTreeViewClickListener");
        }
    }

    @Override
    public void onClick(TreeNode node, Object value) {
        onNodeSelected(node, value, true);
    }

    /**
     * byClick is true only for user clicks. Programmatic selections leave the arrow alone.
     */
    public void onNodeSelected(TreeNode node, Object value, boolean byClick) {
        // Clears the old highlight unless the same node is being selected again.
        if (selectedNode != null && selectedNode != node) {
            selectedNode.getViewHolder().getView().findViewById(R.id.ll_node).setBackgroundColor(Color.parseColor("#ffffff"));
        }
        selectedNode = node;
        selectedNode.getViewHolder().getView().findViewById(R.id.ll_node).setBackgroundColor(Color.parseColor("#CCE6FF"));
        // On first selection, adds the node's children when the item has some but the node has
        // none yet.
        if ((node.getChildren() == null || node.getChildren().size() == 0) && ((GroupResult.Item) value).getChilds() != null && ((GroupResult.Item) value).getChilds().size() > 0) {
            addChildren(node, ((GroupResult.Item) value).getChilds());
        }
        // The arrow is set for the opposite of the current isExpanded value, that is, the state a
        // toggle moves the node to.
        if (byClick && ((GroupResult.Item) value).getChilds() != null && ((GroupResult.Item) value).getChilds().size() > 0) {
            ((ImageView) node.getViewHolder().getView().findViewById(R.id.iv_arrow)).setImageResource(node.isExpanded() ?
                    R.mipmap.icon_arrow_treeview_right : R.mipmap.icon_arrow_treeview_bottom);
        }
        selectedCode = ((GroupResult.Item) value).getCode();
        ItemInfo itemInfo = new ItemInfo();
        itemInfo.setIndex(index);
        itemInfo.setDpid(selectedCode);
        // A party branch or general branch also carries its parent id
        try {
            if ("党支部".equals(((GroupResult.Item) value).getDangzuzhitype()) || "党总支".equals(((GroupResult.Item) value).getDangzuzhitype())) {
                itemInfo.setParentDpid(((GroupResult.Item) value).getParentid());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        itemInfo.setName(((GroupResult.Item) value).getPname());
        // A name containing 党小组 marks a party group; an empty name never does.
        itemInfo.setIsDxz(!StringUtils.isEmpty(itemInfo.getName()) && itemInfo.getName().contains("党小组"));
        // True only when the branch type equals 村(居)党支部 exactly; an empty type gives false.
        itemInfo.setIsCunjudzb(StringUtils.isEmpty(((GroupResult.Item) value).getDangzhibuType()) ? false :
                ((GroupResult.Item) value).getDangzhibuType().equals("村(居)党支部") ? true : false);
        // The host is notified before pathCodes is rebuilt.
        groupItemCallback.onGroupSelected(itemInfo);
        // Cleared in place rather than replaced, so the list stored in pathMap receives the new
        // path.
        pathCodes.clear();
        collectPath(node);
    }


    /**
     * Inflates one row per node: the item's name plus an arrow that points down when the node is
     * expanded and right when collapsed, left blank for items without children.
     */
    public class GroupNodeViewHolder extends TreeNode.BaseNodeViewHolder<GroupResult.Item> {

        public GroupNodeViewHolder(Context context) {
            super(context);
        }

        @Override
        public View createNodeView(final TreeNode node, final GroupResult.Item value) {
            return createItemView(node, value);
        }

        public View createItemView(TreeNode node, GroupResult.Item groupItem) {
            final LayoutInflater inflater = LayoutInflater.from(this.context);
            View view = inflater.inflate(R.layout.item_tree_view, null, false);
            TextView name = (TextView) view.findViewById(R.id.tv_pname);
            ImageView arrowImg = (ImageView) view.findViewById(R.id.iv_arrow);
            name.setText(groupItem.getPname());
            if (groupItem.getChilds() != null && groupItem.getChilds().size() > 0) {
                arrowImg.setImageResource(node.isExpanded() ? R.mipmap.icon_arrow_treeview_bottom : R.mipmap.icon_arrow_treeview_right);
            } else {
                arrowImg.setImageBitmap(null);
            }
            return view;
        }

        @Override
        public int getContainerStyle() {
            return R.style.TreeNodeStyleCustom;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails if the fragment was created without arguments, unlike newInstance, which always
        // sets them.
        index = getArguments().getInt("index");
        pathMap = UserSession.getInstance().getMap();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the selection so the highlight returns and the host gets the current ItemInfo
        // again.
        if (selectedNode != null)
            onNodeSelected(selectedNode, selectedNode.getValue(), false);
    }
}
