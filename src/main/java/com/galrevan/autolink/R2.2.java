/*
 * Holds fixed int values grouped by name prefix inside one nested class, with no methods, state or
 * control flow; other code reads them by name. Every field is a static final int with a literal
 * initializer, so each is a compile-time constant that javac copies into the class files that use
 * it, rather than being read from this class at run time. Within each prefix group the values rise
 * by exactly one per line, in the order the names sort. That order is ASCII order of the suffix,
 * so uppercase sorts before lowercase and "animateRelativeTo" comes before "animate_relativeTo".
 * The three groups declared here take 11075 to 11172, 11329 to 11429 and 11430 to 11552.
 */
package com.galrevan.autolink;

/**
 * R2 is final and declares no constructor, so Java supplies a public no-argument one; it holds no
 * instance state, and everything in it is reached statically through the nested class, for example
 * R2.styleable.Constraint_android_id, which is 11077.
 */
public final class R2 {

    /**
     * Because styleable is a static nested class, its fields need no R2 instance. Because every
     * member is a constant expression, any of them can serve as a case label in a switch on an int
     * or as an annotation element value, which a non-constant field could not.
     */
    public static final class styleable {

        // Constraint attr constants...
        public static final int Constraint_android_alpha = 11075;
        /**
         * Names that share a suffix in different groups do not share a value:
         * Constraint_android_elevation is 11076 while ConstraintSet_android_elevation is 11431, so
         * a value from one group cannot stand in for the matching name in another.
         */
        public static final int Constraint_android_elevation = 11076;
        /**
         * Callers compiled against this value carry 11077 inside their own class files, so
         * changing the number here only reaches them once they are recompiled too.
         */
        public static final int Constraint_android_id = 11077;
        public static final int Constraint_android_layout_height = 11078;
        public static final int Constraint_android_layout_marginBottom = 11079;
        public static final int Constraint_android_layout_marginEnd = 11080;
        public static final int Constraint_android_layout_marginLeft = 11081;
        public static final int Constraint_android_layout_marginRight = 11082;
        public static final int Constraint_android_layout_marginStart = 11083;
        public static final int Constraint_android_layout_marginTop = 11084;
        public static final int Constraint_android_layout_width = 11085;
        public static final int Constraint_android_maxHeight = 11086;
        public static final int Constraint_android_maxWidth = 11087;
        public static final int Constraint_android_minHeight = 11088;
        public static final int Constraint_android_minWidth = 11089;
        public static final int Constraint_android_orientation = 11090;
        public static final int Constraint_android_rotation = 11091;
        public static final int Constraint_android_rotationX = 11092;
        public static final int Constraint_android_rotationY = 11093;
        public static final int Constraint_android_scaleX = 11094;
        public static final int Constraint_android_scaleY = 11095;
        public static final int Constraint_android_transformPivotX = 11096;
        public static final int Constraint_android_transformPivotY = 11097;
        public static final int Constraint_android_translationX = 11098;
        public static final int Constraint_android_translationY = 11099;
        public static final int Constraint_android_translationZ = 11100;
        public static final int Constraint_android_visibility = 11101;
        /**
         * The android_-prefixed names fill 11075 to 11101, and the unprefixed names start at
         * 11102, because "android_" sorts before "animate".
         */
        public static final int Constraint_animateCircleAngleTo = 11102;
        public static final int Constraint_animateRelativeTo = 11103;
        /**
         * animate_relativeTo (11104) and animateRelativeTo (11103) are separate constants with
         * distinct values, so code that compares against one will never match the other.
         */
        public static final int Constraint_animate_relativeTo = 11104;
        public static final int Constraint_barrierAllowsGoneWidgets = 11105;
        public static final int Constraint_barrierDirection = 11106;
        public static final int Constraint_barrierMargin = 11107;
        public static final int Constraint_chainUseRtl = 11108;
        public static final int Constraint_constraint_referenced_ids = 11109;
        public static final int Constraint_constraint_referenced_tags = 11110;
        public static final int Constraint_drawPath = 11111;
        /**
         * The flow_ names run from 11112 to 11129, a block of 18 consecutive values ordered by
         * suffix, from firstHorizontalBias through wrapMode.
         */
        public static final int Constraint_flow_firstHorizontalBias = 11112;
        public static final int Constraint_flow_firstHorizontalStyle = 11113;
        public static final int Constraint_flow_firstVerticalBias = 11114;
        public static final int Constraint_flow_firstVerticalStyle = 11115;
        public static final int Constraint_flow_horizontalAlign = 11116;
        public static final int Constraint_flow_horizontalBias = 11117;
        public static final int Constraint_flow_horizontalGap = 11118;
        public static final int Constraint_flow_horizontalStyle = 11119;
        public static final int Constraint_flow_lastHorizontalBias = 11120;
        public static final int Constraint_flow_lastHorizontalStyle = 11121;
        public static final int Constraint_flow_lastVerticalBias = 11122;
        public static final int Constraint_flow_lastVerticalStyle = 11123;
        public static final int Constraint_flow_maxElementsWrap = 11124;
        public static final int Constraint_flow_verticalAlign = 11125;
        public static final int Constraint_flow_verticalBias = 11126;
        public static final int Constraint_flow_verticalGap = 11127;
        public static final int Constraint_flow_verticalStyle = 11128;
        public static final int Constraint_flow_wrapMode = 11129;
        public static final int Constraint_guidelineUseRtl = 11130;
        /**
         * layout_constrainedHeight (11131) comes before layout_constraintBaseline_creator (11133)
         * because 'e' sorts before 't', which is why the two "constrained" names open the layout_
         * run.
         */
        public static final int Constraint_layout_constrainedHeight = 11131;
        public static final int Constraint_layout_constrainedWidth = 11132;
        public static final int Constraint_layout_constraintBaseline_creator = 11133;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 11134;
        public static final int Constraint_layout_constraintBaseline_toBottomOf = 11135;
        public static final int Constraint_layout_constraintBaseline_toTopOf = 11136;
        public static final int Constraint_layout_constraintBottom_creator = 11137;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 11138;
        public static final int Constraint_layout_constraintBottom_toTopOf = 11139;
        public static final int Constraint_layout_constraintCircle = 11140;
        public static final int Constraint_layout_constraintCircleAngle = 11141;
        public static final int Constraint_layout_constraintCircleRadius = 11142;
        public static final int Constraint_layout_constraintDimensionRatio = 11143;
        public static final int Constraint_layout_constraintEnd_toEndOf = 11144;
        public static final int Constraint_layout_constraintEnd_toStartOf = 11145;
        public static final int Constraint_layout_constraintGuide_begin = 11146;
        public static final int Constraint_layout_constraintGuide_end = 11147;
        public static final int Constraint_layout_constraintGuide_percent = 11148;
        public static final int Constraint_layout_constraintHeight = 11149;
        public static final int Constraint_layout_constraintHeight_default = 11150;
        public static final int Constraint_layout_constraintHeight_max = 11151;
        public static final int Constraint_layout_constraintHeight_min = 11152;
        public static final int Constraint_layout_constraintHeight_percent = 11153;
        public static final int Constraint_layout_constraintHorizontal_bias = 11154;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 11155;
        public static final int Constraint_layout_constraintHorizontal_weight = 11156;
        public static final int Constraint_layout_constraintLeft_creator = 11157;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 11158;
        public static final int Constraint_layout_constraintLeft_toRightOf = 11159;
        public static final int Constraint_layout_constraintRight_creator = 11160;
        public static final int Constraint_layout_constraintRight_toLeftOf = 11161;
        public static final int Constraint_layout_constraintRight_toRightOf = 11162;
        public static final int Constraint_layout_constraintStart_toEndOf = 11163;
        public static final int Constraint_layout_constraintStart_toStartOf = 11164;
        public static final int Constraint_layout_constraintTag = 11165;
        public static final int Constraint_layout_constraintTop_creator = 11166;
        public static final int Constraint_layout_constraintTop_toBottomOf = 11167;
        public static final int Constraint_layout_constraintTop_toTopOf = 11168;
        public static final int Constraint_layout_constraintVertical_bias = 11169;
        public static final int Constraint_layout_constraintVertical_chainStyle = 11170;
        public static final int Constraint_layout_constraintVertical_weight = 11171;
        /**
         * This is the last Constraint value, 11172; the next value declared is 11329 in
         * ConstraintOverride, so nothing in this class uses 11173 through 11328.
         */
        public static final int Constraint_layout_constraintWidth = 11172;


        // ConstraintOverride attr constants...
        public static final int ConstraintOverride_android_layout_marginRight = 11329;
        public static final int ConstraintOverride_android_layout_marginStart = 11330;
        public static final int ConstraintOverride_android_layout_marginTop = 11331;
        public static final int ConstraintOverride_android_layout_width = 11332;
        public static final int ConstraintOverride_android_maxHeight = 11333;
        public static final int ConstraintOverride_android_maxWidth = 11334;
        public static final int ConstraintOverride_android_minHeight = 11335;
        public static final int ConstraintOverride_android_minWidth = 11336;
        public static final int ConstraintOverride_android_orientation = 11337;
        public static final int ConstraintOverride_android_rotation = 11338;
        public static final int ConstraintOverride_android_rotationX = 11339;
        public static final int ConstraintOverride_android_rotationY = 11340;
        public static final int ConstraintOverride_android_scaleX = 11341;
        public static final int ConstraintOverride_android_scaleY = 11342;
        public static final int ConstraintOverride_android_transformPivotX = 11343;
        public static final int ConstraintOverride_android_transformPivotY = 11344;
        public static final int ConstraintOverride_android_translationX = 11345;
        public static final int ConstraintOverride_android_translationY = 11346;
        public static final int ConstraintOverride_android_translationZ = 11347;
        public static final int ConstraintOverride_android_visibility = 11348;
        /**
         * Only animateRelativeTo (11350) appears in this group, so the names after it sit one
         * place closer to their neighbours than in the Constraint and ConstraintSet groups, which
         * also declare animate_relativeTo.
         */
        public static final int ConstraintOverride_animateCircleAngleTo = 11349;
        public static final int ConstraintOverride_animateRelativeTo = 11350;
        public static final int ConstraintOverride_barrierAllowsGoneWidgets = 11351;
        public static final int ConstraintOverride_barrierDirection = 11352;
        public static final int ConstraintOverride_barrierMargin = 11353;
        public static final int ConstraintOverride_chainUseRtl = 11354;
        public static final int ConstraintOverride_constraint_referenced_ids = 11355;
        public static final int ConstraintOverride_drawPath = 11356;
        public static final int ConstraintOverride_flow_firstHorizontalBias = 11357;
        public static final int ConstraintOverride_flow_firstHorizontalStyle = 11358;
        public static final int ConstraintOverride_flow_firstVerticalBias = 11359;
        public static final int ConstraintOverride_flow_firstVerticalStyle = 11360;
        public static final int ConstraintOverride_flow_horizontalAlign = 11361;
        public static final int ConstraintOverride_flow_horizontalBias = 11362;
        public static final int ConstraintOverride_flow_horizontalGap = 11363;
        public static final int ConstraintOverride_flow_horizontalStyle = 11364;
        public static final int ConstraintOverride_flow_lastHorizontalBias = 11365;
        public static final int ConstraintOverride_flow_lastHorizontalStyle = 11366;
        public static final int ConstraintOverride_flow_lastVerticalBias = 11367;
        public static final int ConstraintOverride_flow_lastVerticalStyle = 11368;
        public static final int ConstraintOverride_flow_maxElementsWrap = 11369;
        public static final int ConstraintOverride_flow_verticalAlign = 11370;
        public static final int ConstraintOverride_flow_verticalBias = 11371;
        public static final int ConstraintOverride_flow_verticalGap = 11372;
        public static final int ConstraintOverride_flow_verticalStyle = 11373;
        public static final int ConstraintOverride_flow_wrapMode = 11374;
        public static final int ConstraintOverride_guidelineUseRtl = 11375;
        public static final int ConstraintOverride_layout_constrainedHeight = 11376;
        public static final int ConstraintOverride_layout_constrainedWidth = 11377;
        public static final int ConstraintOverride_layout_constraintBaseline_creator = 11378;
        public static final int ConstraintOverride_layout_constraintBottom_creator = 11379;
        public static final int ConstraintOverride_layout_constraintCircleAngle = 11380;
        public static final int ConstraintOverride_layout_constraintCircleRadius = 11381;
        public static final int ConstraintOverride_layout_constraintDimensionRatio = 11382;
        public static final int ConstraintOverride_layout_constraintGuide_begin = 11383;
        public static final int ConstraintOverride_layout_constraintGuide_end = 11384;
        public static final int ConstraintOverride_layout_constraintGuide_percent = 11385;
        public static final int ConstraintOverride_layout_constraintHeight = 11386;
        public static final int ConstraintOverride_layout_constraintHeight_default = 11387;
        public static final int ConstraintOverride_layout_constraintHeight_max = 11388;
        public static final int ConstraintOverride_layout_constraintHeight_min = 11389;
        public static final int ConstraintOverride_layout_constraintHeight_percent = 11390;
        public static final int ConstraintOverride_layout_constraintHorizontal_bias = 11391;
        public static final int ConstraintOverride_layout_constraintHorizontal_chainStyle = 11392;
        public static final int ConstraintOverride_layout_constraintHorizontal_weight = 11393;
        public static final int ConstraintOverride_layout_constraintLeft_creator = 11394;
        public static final int ConstraintOverride_layout_constraintRight_creator = 11395;
        public static final int ConstraintOverride_layout_constraintTag = 11396;
        public static final int ConstraintOverride_layout_constraintTop_creator = 11397;
        public static final int ConstraintOverride_layout_constraintVertical_bias = 11398;
        public static final int ConstraintOverride_layout_constraintVertical_chainStyle = 11399;
        public static final int ConstraintOverride_layout_constraintVertical_weight = 11400;
        public static final int ConstraintOverride_layout_constraintWidth = 11401;
        public static final int ConstraintOverride_layout_constraintWidth_default = 11402;
        public static final int ConstraintOverride_layout_constraintWidth_max = 11403;
        public static final int ConstraintOverride_layout_constraintWidth_min = 11404;
        public static final int ConstraintOverride_layout_constraintWidth_percent = 11405;
        /**
         * layout_editor_absoluteX and layout_editor_absoluteY take 11406 and 11407; the goneMargin
         * names that follow fill 11408 to 11414 in ASCII order of the side name.
         */
        public static final int ConstraintOverride_layout_editor_absoluteX = 11406;
        public static final int ConstraintOverride_layout_editor_absoluteY = 11407;
        public static final int ConstraintOverride_layout_goneMarginBaseline = 11408;
        public static final int ConstraintOverride_layout_goneMarginBottom = 11409;
        public static final int ConstraintOverride_layout_goneMarginEnd = 11410;
        public static final int ConstraintOverride_layout_goneMarginLeft = 11411;
        public static final int ConstraintOverride_layout_goneMarginRight = 11412;
        public static final int ConstraintOverride_layout_goneMarginStart = 11413;
        public static final int ConstraintOverride_layout_goneMarginTop = 11414;
        public static final int ConstraintOverride_layout_marginBaseline = 11415;
        public static final int ConstraintOverride_layout_wrapBehaviorInParent = 11416;
        /**
         * motionTarget (11419) falls between motionStagger and pathMotionArc here. In
         * ConstraintSet, motionStagger (11546) is followed directly by pathMotionArc (11547).
         */
        public static final int ConstraintOverride_motionProgress = 11417;
        public static final int ConstraintOverride_motionStagger = 11418;
        public static final int ConstraintOverride_motionTarget = 11419;
        public static final int ConstraintOverride_pathMotionArc = 11420;
        public static final int ConstraintOverride_pivotAnchor = 11421;
        public static final int ConstraintOverride_polarRelativeTo = 11422;
        public static final int ConstraintOverride_quantizeMotionInterpolator = 11423;
        public static final int ConstraintOverride_quantizeMotionPhase = 11424;
        public static final int ConstraintOverride_quantizeMotionSteps = 11425;
        public static final int ConstraintOverride_transformPivotTarget = 11426;
        public static final int ConstraintOverride_transitionEasing = 11427;
        public static final int ConstraintOverride_transitionPathRotate = 11428;
        /**
         * visibilityMode ends this group at 11429, and the next integer, 11430, opens
         * ConstraintSet, so the two groups touch. A constant added here without shifting
         * ConstraintSet would collide with ConstraintSet_android_alpha.
         */
        public static final int ConstraintOverride_visibilityMode = 11429;

        // ConstraintSet attr constants...
        public static final int ConstraintSet_android_alpha = 11430;
        public static final int ConstraintSet_android_elevation = 11431;
        public static final int ConstraintSet_android_id = 11432;
        public static final int ConstraintSet_android_layout_height = 11433;
        public static final int ConstraintSet_android_layout_marginBottom = 11434;
        public static final int ConstraintSet_android_layout_marginEnd = 11435;
        public static final int ConstraintSet_android_layout_marginLeft = 11436;
        public static final int ConstraintSet_android_layout_marginRight = 11437;
        public static final int ConstraintSet_android_layout_marginStart = 11438;
        public static final int ConstraintSet_android_layout_marginTop = 11439;
        public static final int ConstraintSet_android_layout_width = 11440;
        public static final int ConstraintSet_android_maxHeight = 11441;
        public static final int ConstraintSet_android_maxWidth = 11442;
        public static final int ConstraintSet_android_minHeight = 11443;
        public static final int ConstraintSet_android_minWidth = 11444;
        public static final int ConstraintSet_android_orientation = 11445;
        /**
         * Among the groups declared here, pivotX and pivotY (11446, 11447) occur only in
         * ConstraintSet. They push every later name two places further from its Constraint
         * counterpart: alpha differs by 11430 − 11075 = 355, but rotation differs by 11448 − 11091
         * = 357.
         */
        public static final int ConstraintSet_android_pivotX = 11446;
        public static final int ConstraintSet_android_pivotY = 11447;
        public static final int ConstraintSet_android_rotation = 11448;
        public static final int ConstraintSet_android_rotationX = 11449;
        public static final int ConstraintSet_android_rotationY = 11450;
        public static final int ConstraintSet_android_scaleX = 11451;
        public static final int ConstraintSet_android_scaleY = 11452;
        public static final int ConstraintSet_android_transformPivotX = 11453;
        public static final int ConstraintSet_android_transformPivotY = 11454;
        public static final int ConstraintSet_android_translationX = 11455;
        public static final int ConstraintSet_android_translationY = 11456;
        public static final int ConstraintSet_android_translationZ = 11457;
        public static final int ConstraintSet_android_visibility = 11458;
        public static final int ConstraintSet_animateCircleAngleTo = 11459;
        public static final int ConstraintSet_animateRelativeTo = 11460;
        public static final int ConstraintSet_animate_relativeTo = 11461;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 11462;
        public static final int ConstraintSet_barrierDirection = 11463;
        public static final int ConstraintSet_barrierMargin = 11464;
        public static final int ConstraintSet_chainUseRtl = 11465;
        /**
         * constraintRotate (11466) sits between chainUseRtl and constraint_referenced_ids because
         * 'R' sorts before '_' in ASCII.
         */
        public static final int ConstraintSet_constraintRotate = 11466;
        public static final int ConstraintSet_constraint_referenced_ids = 11467;
        public static final int ConstraintSet_constraint_referenced_tags = 11468;
        /**
         * deriveConstraintsFrom (11469) sorts after constraint_referenced_tags because 'd' sorts
         * after 'c', and before drawPath because 'e' sorts before 'r'.
         */
        public static final int ConstraintSet_deriveConstraintsFrom = 11469;
        public static final int ConstraintSet_drawPath = 11470;
        public static final int ConstraintSet_flow_firstHorizontalBias = 11471;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 11472;
        public static final int ConstraintSet_flow_firstVerticalBias = 11473;
        public static final int ConstraintSet_flow_firstVerticalStyle = 11474;
        public static final int ConstraintSet_flow_horizontalAlign = 11475;
        public static final int ConstraintSet_flow_horizontalBias = 11476;
        public static final int ConstraintSet_flow_horizontalGap = 11477;
        public static final int ConstraintSet_flow_horizontalStyle = 11478;
        public static final int ConstraintSet_flow_lastHorizontalBias = 11479;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 11480;
        public static final int ConstraintSet_flow_lastVerticalBias = 11481;
        public static final int ConstraintSet_flow_lastVerticalStyle = 11482;
        public static final int ConstraintSet_flow_maxElementsWrap = 11483;
        public static final int ConstraintSet_flow_verticalAlign = 11484;
        public static final int ConstraintSet_flow_verticalBias = 11485;
        public static final int ConstraintSet_flow_verticalGap = 11486;
        public static final int ConstraintSet_flow_verticalStyle = 11487;
        public static final int ConstraintSet_flow_wrapMode = 11488;
        public static final int ConstraintSet_guidelineUseRtl = 11489;
        public static final int ConstraintSet_layout_constrainedHeight = 11490;
        public static final int ConstraintSet_layout_constrainedWidth = 11491;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 11492;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 11493;
        public static final int ConstraintSet_layout_constraintBaseline_toBottomOf = 11494;
        public static final int ConstraintSet_layout_constraintBaseline_toTopOf = 11495;
        public static final int ConstraintSet_layout_constraintBottom_creator = 11496;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 11497;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 11498;
        public static final int ConstraintSet_layout_constraintCircle = 11499;
        public static final int ConstraintSet_layout_constraintCircleAngle = 11500;
        public static final int ConstraintSet_layout_constraintCircleRadius = 11501;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 11502;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 11503;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 11504;
        /**
         * The three constraintGuide names take 11505 to 11507, ordered begin, end, percent by
         * suffix.
         */
        public static final int ConstraintSet_layout_constraintGuide_begin = 11505;
        public static final int ConstraintSet_layout_constraintGuide_end = 11506;
        public static final int ConstraintSet_layout_constraintGuide_percent = 11507;
        public static final int ConstraintSet_layout_constraintHeight_default = 11508;
        public static final int ConstraintSet_layout_constraintHeight_max = 11509;
        public static final int ConstraintSet_layout_constraintHeight_min = 11510;
        public static final int ConstraintSet_layout_constraintHeight_percent = 11511;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 11512;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 11513;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 11514;
        public static final int ConstraintSet_layout_constraintLeft_creator = 11515;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 11516;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 11517;
        public static final int ConstraintSet_layout_constraintRight_creator = 11518;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 11519;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 11520;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 11521;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 11522;
        public static final int ConstraintSet_layout_constraintTag = 11523;
        public static final int ConstraintSet_layout_constraintTop_creator = 11524;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 11525;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 11526;
        public static final int ConstraintSet_layout_constraintVertical_bias = 11527;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 11528;
        public static final int ConstraintSet_layout_constraintVertical_weight = 11529;
        public static final int ConstraintSet_layout_constraintWidth_default = 11530;
        public static final int ConstraintSet_layout_constraintWidth_max = 11531;
        public static final int ConstraintSet_layout_constraintWidth_min = 11532;
        public static final int ConstraintSet_layout_constraintWidth_percent = 11533;
        /**
         * editor_absoluteX and editor_absoluteY are 11534 and 11535 here against 11406 and 11407
         * in ConstraintOverride, an offset of 128 between the two groups at this point.
         */
        public static final int ConstraintSet_layout_editor_absoluteX = 11534;
        public static final int ConstraintSet_layout_editor_absoluteY = 11535;
        public static final int ConstraintSet_layout_goneMarginBaseline = 11536;
        public static final int ConstraintSet_layout_goneMarginBottom = 11537;
        public static final int ConstraintSet_layout_goneMarginEnd = 11538;
        public static final int ConstraintSet_layout_goneMarginLeft = 11539;
        public static final int ConstraintSet_layout_goneMarginRight = 11540;
        public static final int ConstraintSet_layout_goneMarginStart = 11541;
        public static final int ConstraintSet_layout_goneMarginTop = 11542;
        public static final int ConstraintSet_layout_marginBaseline = 11543;
        public static final int ConstraintSet_layout_wrapBehaviorInParent = 11544;
        public static final int ConstraintSet_motionProgress = 11545;
        public static final int ConstraintSet_motionStagger = 11546;
        public static final int ConstraintSet_pathMotionArc = 11547;
        public static final int ConstraintSet_pivotAnchor = 11548;
        public static final int ConstraintSet_polarRelativeTo = 11549;
        public static final int ConstraintSet_quantizeMotionSteps = 11550;
        public static final int ConstraintSet_transitionEasing = 11551;
        /**
         * transitionPathRotate is 11552, the highest value in the class; no constant here is 11553
         * or above.
         */
        public static final int ConstraintSet_transitionPathRotate = 11552;
    }
}
