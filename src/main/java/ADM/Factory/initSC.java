/*
 * Builds standard-code trees and saves them. Each init method creates one PMStandardCodeRoot,
 * builds PMStandardCodeNode children by passing each child its parent, and fills in semantic code,
 * text, annotation and, for type descriptions, class name, image and extension field. It then
 * passes only the root to the shared factory's save. The trees refer to each other through
 * strings: dotted system codes such as "S.FP.UM" follow code paths in the tree initSAT builds, the
 * third constructor argument ("ROOT", "NODE", "LEAF") matches codes in the ScodeType tree, and
 * extension fields like "WV_C" or "ROOT_C" name group nodes in the child-type trees. main sets the
 * current user's ID and runs only initSAT.
 */
package ADM.Factory;

import ADM.md.PMStandardCodeNode;
import ADM.md.PMStandardCodeRoot;

import AF.po.AFAppInfo;

import cn.dravotec.pf.ParmFactory;

import sgi.basePi.ABTreeRoot_I;

/**
 * Holds only static init methods, and the private constructor stops anyone creating an instance.
 */
public class initSC
{
    /**
     * One factory is shared by every init method, and each method makes a single save call on it
     * with its finished root.
     */
    private static IABParmFactory prmFct = ParmFactory.Factory;
    private initSC()
    {
    }
    
    /**
     * Any exception thrown by the factory leaves main before "Ok!!" is printed.
     */
    public static void main(String[] args) throws Exception
    {
        // The user ID "init" is set before any tree is built, so it is already in place when
        // initSAT calls save.
        AFAppInfo.Info.getUser().setID("init");
        
        // None of the other init methods in this class is called from main, so a run writes only
        // the SAT tree.
        initSAT();
        ABTreeRoot_I rt = null;
        // Reached only when initSAT returns without throwing.
        System.out.println("Ok!!");
    }
    
    /**
     * 初始化UI可用部件
     */
    static void initUCChildType() throws Exception
    {
        PMStandardCodeRoot      tInfoRoot = null;
        PMStandardCodeNode    Node = null;
        PMStandardCodeNode    sNode = null;
        PMStandardCodeNode    ssNode = null;
        
        // The root gets a null parent, while every node below names its parent as first argument.
        tInfoRoot =
            new PMStandardCodeRoot(null, "某类UC部件可以挂接的子控件描述", "ROOT");
        // "S.FP.UM" follows the path S, then FP, then the UM leaf in the tree built by initSAT.
        tInfoRoot.setSysCode("S.FP.UM");
        tInfoRoot.setAnn(
            "视图树结构框架要求不同类型的部件能挂接制定的一类或几类其他部件，\n" +
            "这里就是定义某类下允许挂接的子部件种类");
        tInfoRoot.setSC("UI_UCChildType");
        tInfoRoot.setText("UC部件可以挂接的子控件描述");
        // The code "WV_C" of this group node is the value that the UCV and WV entries in
        // initUCTypeInfo store in their extension field.
        Node =
            new PMStandardCodeNode(
                tInfoRoot, "用例视图UCV和WV可挂接的子控件描述", "NODE");
        Node.setAnn(
            "UCV和WV允许挂接的子控件是相同的，事实上他们允许所有的控件挂接，但不包含WV");
        Node.setSC("WV_C");
        Node.setText("用例视图UCV和WV可选子控件");
        
        // The tree has two levels: sNode holds a category (CPS, then GUI) and ssNode the concrete
        // leaves under it. ssNode is reassigned for each leaf, so an earlier leaf stays linked
        // only through the parent it was built with.
        sNode =
            new PMStandardCodeNode(
                Node, "用例视图UCV和WV可挂接的面板类控件", "NODE");
        sNode.setAnn("");
        sNode.setSC("CPS");
        sNode.setText("面板类控件");
        // Leaf codes carry their category's prefix, e.g. CPS_SW under CPS and GUI_TEXT under GUI.
        // The same codes are reused as entry codes in initUCTypeInfo.
        ssNode =
            new PMStandardCodeNode(sNode, "单窗口面板类控件", "LEAF");
        ssNode.setAnn("");
        ssNode.setSC("CPS_SW");
        ssNode.setText("面板类控件");
        ssNode = new PMStandardCodeNode(sNode, "组控件", "LEAF");
        ssNode.setAnn("");
        ssNode.setSC("CPS_GROUP");
        ssNode.setText("组控件");
        ssNode =
            new PMStandardCodeNode(sNode, "分割窗框控件", "LEAF");
        ssNode.setAnn("");
        ssNode.setSC("CPS_SASH");
        ssNode.setText("分割窗框控件");
        
        sNode =
            new PMStandardCodeNode(
                Node, "用例视图UCV和WV可挂接的基本GUI类控件", "NODE");
        sNode.setAnn("");
        sNode.setSC("GUI");
        sNode.setText("基本控件");
        ssNode = new PMStandardCodeNode(sNode, "文本控件", "LEAF");
        ssNode.setAnn("");
        ssNode.setSC("GUI_TEXT");
        ssNode.setText("文本控件");
        ssNode = new PMStandardCodeNode(sNode, "按钮控件", "LEAF");
        ssNode.setAnn("");
        ssNode.setSC("GUI_BUTTON");
        ssNode.setText("按钮控件");
        ssNode = new PMStandardCodeNode(sNode, "表控件", "LEAF");
        ssNode.setAnn("");
        ssNode.setSC("GUI_TABLE");
        ssNode.setText("表控件");
        ssNode = new PMStandardCodeNode(sNode, "树控件", "LEAF");
        ssNode.setAnn("");
        ssNode.setSC("GUI_TREE");
        ssNode.setText("树控件");
        // Only the root is saved, because every node above was built with a parent chain that
        // leads back to it.
        prmFct.save(tInfoRoot);
    }
    
    /**
     * 初始化UI几个部件的描述信息
     */
    static void initUCTypeInfo() throws Exception
    {
        PMStandardCodeRoot      tInfoRoot = null;
        PMStandardCodeNode    Node = null;
        
        tInfoRoot =
            new PMStandardCodeRoot(null, "各类视图描述部件的描述信息", "ROOT");
        tInfoRoot.setSysCode("S.FP.UM");
        tInfoRoot.setAnn(
            "视图类型描述信息用于描述视图树中包含的所有节点类型的基本信息,包括图标、类名");
        tInfoRoot.setSC("UI_UCTypeInfo");
        tInfoRoot.setText("用例视图各类型部件的描述信息");
        // The EF annotation says the extension field holds the semantic code of the optional child
        // types. The entries below fill it with "WV_C", "#WV" or an empty string.
        tInfoRoot.setEFAnn("扩展字段用于存放该类型可选子类的语义代码");
        // UCV
        Node =
            new PMStandardCodeNode(
                tInfoRoot, "用例视图UCV的描述信息", "LEAF");
        Node.setAnn(
            "UCV是视图描述的主对象，视图的其他所有信息都已树的形式存放于该对象内部");
        Node.setSC("UCV");
        // setCode holds a dotted class name in the type-description trees, e.g.
        // "UB.ViewDes.UBVDUCV" here. The child-type and SAT trees never set it.
        Node.setCode("UB.ViewDes.UBVDUCV");
        Node.setText("用例视图UCV描述");
        Node.setImageCode("UC_UCV.gif");
        // "WV_C" names the group node in initUCChildType whose CPS and GUI branches list the
        // permitted children.
        Node.setEField("WV_C");
        // WV
        Node =
            new PMStandardCodeNode(
                tInfoRoot, "工作视图WV的描述信息", "LEAF");
        Node.setAnn("WV是窗口视图描述类，它包含绑定数据和控件");
        Node.setSC("WV");
        Node.setCode("UB.ViewDes.UBVDWV");
        Node.setText("工作视图描述");
        Node.setImageCode("UC_WV.gif");
        Node.setEField("WV_C");
        // SW
        Node =
            new PMStandardCodeNode(
                tInfoRoot, "面板单一窗口sw的描述信息", "LEAF");
        Node.setAnn("WV是窗口视图描述类，它包含绑定数据和控件");
        Node.setSC("CPS_SW");
        Node.setCode("UB.ViewDes.UBVDCPSsw");
        Node.setText("单一窗口描述");
        Node.setImageCode("UC_SW.gif");
        // The panel entries SW, SASH and GROUP store "#WV", a different form from the plain group
        // code "WV_C" used by UCV and WV.
        Node.setEField("#WV");
        // SASH
        Node =
            new PMStandardCodeNode(
                tInfoRoot, "面板分割窗框sash的描述信息", "LEAF");
        Node.setAnn("WV是窗口视图描述类，它包含绑定数据和控件");
        Node.setSC("CPS_SASH");
        Node.setCode("UB.ViewDes.UBVDCPSsash");
        Node.setText("面板分割窗框描述");
        Node.setImageCode("UC_SASH_V.gif");
        Node.setEField("#WV");
        // GROUP
        Node =
            new PMStandardCodeNode(tInfoRoot, "组group的描述信息", "LEAF");
        Node.setAnn("组相当于一个独立窗口，它可以包含一个WV");
        Node.setSC("CPS_GROUP");
        Node.setCode("UB.ViewDes.UBVDCPSgroup");
        Node.setText("组的描述");
        Node.setImageCode("UC_GROUP.gif");
        Node.setEField("#WV");
        // Text
        Node =
            new PMStandardCodeNode(tInfoRoot, "Text的描述信息", "LEAF");
        // The Text, Button, Table and Tree entries set no annotation and store an empty extension
        // field, so no optional child codes are recorded for them.
        Node.setSC("GUI_TEXT");
        Node.setCode("UB.ViewDes.UBVDGUItext");
        Node.setText("文本控件描述");
        Node.setImageCode("UC_TEXT.gif");
        Node.setEField("");
        // Button
        Node =
            new PMStandardCodeNode(tInfoRoot, "Button的描述信息", "LEAF");
        Node.setSC("GUI_BUTTON");
        Node.setCode("UB.ViewDes.UBVDGUIbutton");
        Node.setText("按钮控件描述");
        Node.setImageCode("UC_BUTTON.gif");
        Node.setEField("");
        // Table
        Node =
            new PMStandardCodeNode(tInfoRoot, "Table的描述信息", "LEAF");
        Node.setSC("GUI_TABLE");
        Node.setCode("UB.ViewDes.UBVDGUItable");
        Node.setText("表控件描述");
        Node.setImageCode("UC_TABLE.gif");
        Node.setEField("");
        // Tree
        Node =
            new PMStandardCodeNode(tInfoRoot, "Tree的描述信息", "LEAF");
        Node.setSC("GUI_TREE");
        Node.setCode("UB.ViewDes.UBVDGUItree");
        Node.setText("表控件描述");
        Node.setImageCode("UC_TREE.gif");
        Node.setEField("");
        prmFct.save(tInfoRoot);
    }
    
    /**
     * 初始化标准代码节点类型描述信息
     */
    static void initStandCordTypeInfo() throws Exception
    {
        PMStandardCodeRoot      tInfoRoot = null;
        PMStandardCodeNode    Node = null;
        
        tInfoRoot =
            new PMStandardCodeRoot(null, "标准代码节点类型描述信息", "ROOT");
        // "S.CM.BC" follows S, then CM, then BC in the SAT tree. The ScodeType, SATTypeInfo,
        // RPNodeType, PRChildType and SCodeChildType roots all share this system code.
        tInfoRoot.setSysCode("S.CM.BC");
        tInfoRoot.setAnn("");
        tInfoRoot.setSC("ScodeType");
        tInfoRoot.setText("标准代码节点类型描述信息");
        tInfoRoot.setEFAnn("扩展字段用于存放该类型可选子类的语义代码");
        // root
        Node =
            new PMStandardCodeNode(tInfoRoot, "根节点", "LEAF");
        Node.setAnn("");
        Node.setSC("ROOT");
        // The root entry names a root class, while NODE and LEAF below share
        // "AF.md.AFStandardCodeNode". NODE and LEAF differ only in SC, text and extension field.
        Node.setCode("AF.md.AFStandardCodeRoot");
        Node.setText("根节点");
        Node.setImageCode("04aa.png");
        // "ROOT_C" is the code of the group node built in initStandCordChildType, whose children
        // are NODE and LEAF.
        Node.setEField("ROOT_C");
        // node
        Node =
            new PMStandardCodeNode(tInfoRoot, "节点", "LEAF");
        Node.setAnn("");
        Node.setSC("NODE");
        Node.setCode("AF.md.AFStandardCodeNode");
        Node.setText("节点");
        Node.setImageCode("c56.png");
        // NODE stores the "#LEAF" form, while LEAF stores an empty string.
        Node.setEField("#LEAF");
        // leaf
        Node =
            new PMStandardCodeNode(tInfoRoot, "叶子", "LEAF");
        Node.setAnn("");
        Node.setSC("LEAF");
        Node.setCode("AF.md.AFStandardCodeNode");
        Node.setText("叶子");
        Node.setImageCode("c56.png");
        Node.setEField("");
        prmFct.save(tInfoRoot);
    }
    
    /**
     * 初始化SAT类型描述信息
     */
    static void initSATTypeInfo() throws Exception
    {
        PMStandardCodeRoot      tInfoRoot = null;
        PMStandardCodeNode    Node = null;
        
        tInfoRoot =
            new PMStandardCodeRoot(null, "SAT类型描述信息", "ROOT");
        tInfoRoot.setSysCode("S.CM.BC");
        tInfoRoot.setAnn("");
        // This tree repeats the ScodeType entries, classes and images but is saved under its own
        // semantic code, SATTypeInfo.
        tInfoRoot.setSC("SATTypeInfo");
        tInfoRoot.setText("SAT类型描述信息");
        tInfoRoot.setEFAnn("");
        // root
        Node =
            new PMStandardCodeNode(tInfoRoot, "根节点", "LEAF");
        Node.setAnn("");
        Node.setSC("ROOT");
        Node.setCode("AF.md.AFStandardCodeRoot");
        Node.setText("根节点");
        Node.setImageCode("04aa.png");
        Node.setEField("ROOT_C");
        // node
        Node =
            new PMStandardCodeNode(tInfoRoot, "节点", "LEAF");
        Node.setAnn("");
        Node.setSC("NODE");
        Node.setCode("AF.md.AFStandardCodeNode");
        Node.setText("节点");
        Node.setImageCode("c56.png");
        Node.setEField("#LEAF");
        // leaf
        Node =
            new PMStandardCodeNode(tInfoRoot, "叶子", "LEAF");
        Node.setAnn("");
        Node.setSC("LEAF");
        Node.setCode("AF.md.AFStandardCodeNode");
        Node.setText("叶子");
        Node.setImageCode("c56.png");
        Node.setEField("");
        prmFct.save(tInfoRoot);
    }
    
    /**
     * 初始化资源包节点类型描述
     */
    static void initRPNodeTypeInfo() throws Exception
    {
        PMStandardCodeRoot      tInfoRoot = null;
        PMStandardCodeNode    Node = null;
        
        tInfoRoot =
            new PMStandardCodeRoot(null, "资源包节点类型描述信息", "ROOT");
        tInfoRoot.setSysCode("S.CM.BC");
        tInfoRoot.setAnn("");
        // The tree has the same three-entry shape as ScodeType, with the resource classes
        // AFResourceRoot and AFResourceNode in place of the standard-code ones.
        tInfoRoot.setSC("RPNodeType");
        tInfoRoot.setText("资源包节点类型描述信息");
        // root
        Node =
            new PMStandardCodeNode(tInfoRoot, "资源包", "LEAF");
        Node.setAnn("");
        Node.setSC("ROOT");
        Node.setCode("AF.md.AFResourceRoot");
        Node.setText("资源包");
        Node.setImageCode("04aa.png");
        // This is the same "ROOT_C" code as the group node in initRPChildType.
        Node.setEField("ROOT_C");
        // node
        Node =
            new PMStandardCodeNode(tInfoRoot, "资源分类", "LEAF");
        Node.setAnn("");
        Node.setSC("NODE");
        Node.setCode("AF.md.AFResourceNode");
        Node.setText("资源分类");
        Node.setImageCode("c56.png");
        Node.setEField("#LEAF");
        // leaf
        Node =
            new PMStandardCodeNode(tInfoRoot, "资源项", "LEAF");
        Node.setAnn("");
        Node.setSC("LEAF");
        Node.setCode("AF.md.AFResourceNode");
        Node.setText("资源项");
        Node.setImageCode("c56.png");
        Node.setEField("");
        prmFct.save(tInfoRoot);
    }
    
    /**
     * 资源包可挂接子节点类型描述
     */
    static void initRPChildType() throws Exception
    {
        PMStandardCodeRoot      tInfoRoot = null;
        PMStandardCodeNode    Node = null;
        PMStandardCodeNode    sNode = null;
        PMStandardCodeNode    ssNode = null;
        
        tInfoRoot =
            new PMStandardCodeRoot(null, "资源包可挂接子节点类型描述", "ROOT");
        tInfoRoot.setSysCode("S.CM.BC");
        tInfoRoot.setAnn("");
        // The tree is saved under "PRChildType", so any lookup has to use this exact spelling.
        tInfoRoot.setSC("PRChildType");
        tInfoRoot.setText("资源包可挂接子节点类型描述");
        // rpnode
        Node =
            new PMStandardCodeNode(
                tInfoRoot, "资源包可挂接节点", "NODE");
        Node.setAnn("");
        // The group code "ROOT_C" also appears in the SCodeChildType tree. The two sit under
        // different roots, PRChildType and SCodeChildType.
        Node.setSC("ROOT_C");
        Node.setText("资源包可挂接节点");
        // rpnode
        sNode = new PMStandardCodeNode(Node, "资源分类", "LEAF");
        sNode.setAnn("");
        sNode.setSC("NODE");
        sNode.setText("资源分类");
        // leaf
        sNode = new PMStandardCodeNode(Node, "资源项", "LEAF");
        sNode.setAnn("");
        sNode.setSC("LEAF");
        sNode.setText("资源项");
        prmFct.save(tInfoRoot);
    }
    
    /**
     * 初始化标准代码可挂接子节点类型描述
     */
    static void initStandCordChildType() throws Exception
    {
        PMStandardCodeRoot      tInfoRoot = null;
        PMStandardCodeNode    Node = null;
        PMStandardCodeNode    sNode = null;
        PMStandardCodeNode    ssNode = null;
        
        tInfoRoot =
            new PMStandardCodeRoot(null, "标准代码各节点可挂接子节点类型描述", "ROOT");
        tInfoRoot.setSysCode("S.CM.BC");
        tInfoRoot.setAnn("");
        tInfoRoot.setSC("SCodeChildType");
        tInfoRoot.setText("可挂接子节点类型");
        // root
        Node =
            new PMStandardCodeNode(
                tInfoRoot, "根节点可挂接节点", "NODE");
        Node.setAnn("");
        Node.setSC("ROOT_C");
        Node.setText("根节点可挂接节点");
        // child
        sNode = new PMStandardCodeNode(Node, "节点", "LEAF");
        sNode.setAnn("");
        sNode.setSC("NODE");
        sNode.setText("节点");
        sNode = new PMStandardCodeNode(Node, "叶子", "LEAF");
        sNode.setAnn("");
        sNode.setSC("LEAF");
        sNode.setText("叶子");
        prmFct.save(tInfoRoot);
    }
    
    /**
     * 初始化SAT
     */
    static void initSAT() throws Exception
    {
        PMStandardCodeRoot      Root = null;
        PMStandardCodeNode    Node = null;
        PMStandardCodeNode    sNode = null;
        PMStandardCodeNode    ssNode = null;
        
        // This is the system-structure tree whose code paths form the system codes the other
        // methods use: S.TS.CD, S.CM.BC and S.FP.UM.
        Root = new PMStandardCodeRoot(null, "系统结构SAT", "ROOT");
        // Its own system code "S.TS.CD" points to the TS, then CD path defined below in this same
        // tree.
        Root.setSysCode("S.TS.CD");
        Root.setSC("S");
        // -1--
        Node = new PMStandardCodeNode(Root, "顶级系统", "NODE");
        Node.setSC("TS");
        Node.setText("顶级系统");
        // -2--
        sNode = new PMStandardCodeNode(Node, "代码", "LEAF");
        sNode.setSC("CD");
        sNode.setText("代码");
        // -1--
        Node = new PMStandardCodeNode(Root, "代码管理", "NODE");
        Node.setSC("CM");
        Node.setText("代码管理");
        // --2--
        sNode = new PMStandardCodeNode(Node, "代码", "LEAF");
        sNode.setSC("BC");
        sNode.setText("基础代码");
        // -1--
        Node = new PMStandardCodeNode(Root, "前端平台", "NODE");
        Node.setSC("FP");
        Node.setText("前端平台");
        // --2--
        sNode = new PMStandardCodeNode(Node, "UI定制管理子系统", "LEAF");
        sNode.setSC("UM");
        sNode.setText("UI定制管理子系统");
        prmFct.save(Root);
    }
    
    /**
     * 初始化GUI相关类型描述
     */
    static void initGUIType() throws Exception
    {
        PMStandardCodeRoot      Root = null;
        PMStandardCodeNode    Node = null;
        // This is a flat list of GUI control types, each with an uppercase code and a class name
        // under UB.ViewDes.
        Root = new PMStandardCodeRoot(null, "GUI控件种类代码", "ROOT");
        Root.setSysCode("S.FP.UM");
        Root.setSC("GuiType");
        Node = new PMStandardCodeNode(Root, "文本", "LEAF");
        Node.setSC("TEXT");
        Node.setCode("UB.ViewDes.UBVDGUItext");
        Node.setText("文本");
        // Buton
        Node = new PMStandardCodeNode(Root, "按钮", "LEAF");
        // Codes here differ from the GUI_ codes in initUCTypeInfo (e.g. TABLE vs GUI_TABLE),
        // although several class names match.
        Node.setSC("BUTON");
        Node.setCode("UB.ViewDes.UBVDGUIbutton");
        Node.setText("按钮");
        // lable
        Node = new PMStandardCodeNode(Root, "标签", "LEAF");
        Node.setSC("LABLE");
        Node.setCode("UB.ViewDes.UBVDGUIlable");
        Node.setText("标签");
        // Table
        Node = new PMStandardCodeNode(Root, "表", "LEAF");
        Node.setSC("TABLE");
        Node.setCode("UB.ViewDes.UBVDGUItable");
        Node.setText("表");
        // Tree
        Node = new PMStandardCodeNode(Root, "树", "LEAF");
        Node.setSC("TREE");
        Node.setCode("UB.ViewDes.UBVDGUItree");
        Node.setText("树");
        // Combo
        Node = new PMStandardCodeNode(Root, "下拉框", "LEAF");
        Node.setSC("COMBO");
        Node.setCode("UB.ViewDes.UBVDGUIcombo");
        Node.setText("下拉框");
        prmFct.save(Root);
    }
    
    /**
     * 初始化文本输入类型描述
     */
    static void initInputType() throws Exception
    {
        PMStandardCodeRoot      Root = null;
        PMStandardCodeNode    Node = null;
        Root = new PMStandardCodeRoot(null, "文本框输入类型", "ROOT");
        Root.setSysCode("S.FP.UM");
        Root.setSC("TextInputType");
        Node = new PMStandardCodeNode(Root, "任意字符", "LEAF");
        // Codes are the strings "1" to "7" in list order, e.g. "2" for integer and "7" for
        // password.
        Node.setSC("1");
        Node.setText("任意字符");
        Node = new PMStandardCodeNode(Root, "整数", "LEAF");
        Node.setSC("2");
        Node.setText("整数");
        Node = new PMStandardCodeNode(Root, "实数", "LEAF");
        Node.setSC("3");
        Node.setText("实数");
        Node = new PMStandardCodeNode(Root, "字母", "LEAF");
        Node.setSC("4");
        Node.setText("字母");
        Node = new PMStandardCodeNode(Root, "大写字母", "LEAF");
        Node.setSC("5");
        Node.setText("大写字母");
        Node = new PMStandardCodeNode(Root, "小写字母", "LEAF");
        Node.setSC("6");
        Node.setText("小写字母");
        Node = new PMStandardCodeNode(Root, "密码", "LEAF");
        Node.setSC("7");
        Node.setText("密码");
        // The seven entries are saved under "TextInputType" with system code S.FP.UM.
        prmFct.save(Root);
    }
}
