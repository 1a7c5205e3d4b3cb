/*
 * Builds a node with a star sprite holding a count label, followed by a caption drawn twice to
 * form a shadow, all scaled to a given height. p_setCount replaces the count and refits it inside
 * the star. p_show toggles visibility; when showing, it shrinks the node and star and adds scale
 * and rotate actions. Because the star's scale action reports back here, p_onActionComplete then
 * restores the star and queues a delayed shrink of the whole node.
 */
package word.wordcross;

class C_ExtraWordCounter extends C_Node2dWordCross implements C_IActionWordCrossCallback
{
    C_LabelWordCross m_counter=null;
    C_SpriteWordCross m_star=null;

    float m_stdHeight=.0f;

    public final C_ExtraWordCounter m_ExtraWordCounter_new(float height) //height
    {
        super.m_Node2d_new();
        m_stdHeight=height;
        var shadowLabel=new C_LabelWordCross().m_Label_new(C_TextManagerWordCross.m_extraWord[Bb_DirectorWordCross.g_uiLanguageId],Bb_UigraphicsWordCross.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
        shadowLabel.p_setColor2(C_ImageManagerWordCross.m_COLOR_EXTRA_WORD_LABEL_SHADOW);
        var label=new C_LabelWordCross().m_Label_new(C_TextManagerWordCross.m_extraWord[Bb_DirectorWordCross.g_uiLanguageId],Bb_UigraphicsWordCross.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
        m_star=new C_SpriteWordCross().m_Sprite_new(Bb_DirectorWordCross.g_imagePool.p_getCached("images/star.png","",1,C_ImageWordCross.m_DefaultFlags));
        m_counter=new C_LabelWordCross().m_Label_new("",Bb_UigraphicsWordCross.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
        m_counter.p_setColor2(C_ImageManagerWordCross.m_COLOR_EXTRA_WORD_COUNTER_TEXT);
        // Min2 takes the smaller factor so the count fits within half the star's height and half
        // its width; for a 100x80 star and a 20x40 label the factors are 40/40=1 and 50/20=2.5, so
        // the result is 1.
        m_counter.p_resizeBy2(Bb_MathWordCross.g_Min2((m_star.p_height()*0.5f)/m_counter.p_height(),(m_star.p_width()*0.5f)/m_counter.p_width()),true,true);
        m_counter.p_setPosition(m_star.p_width()*0.52f,m_star.p_height()*0.53f);
        m_star.p_addChild(m_counter);
        // This factor sets the star's height equal to the given height.
        m_star.p_resizeBy2(height/m_star.p_height(),true,true);
        float h=height*0.75f;
        shadowLabel.p_resizeBy2(h/shadowLabel.p_height(),true,true);
        label.p_resizeBy2(h/label.p_height(),true,true);
        // The width is the caption's width plus 1.2 star widths, the same offset at which both
        // caption labels are placed below.
        p_setSize(label.p_width()+m_star.p_width()*1.2f,height,true,true);
        m_star.p_setPosition(m_star.p_width()*0.5f,height*0.5f);
        p_addChild2(m_star,1);
        shadowLabel.p_setAnchorPoint(0.0f,0.5f);
        // shadowLabel sits slightly lower than label and is drawn first, as its shadow.
        shadowLabel.p_setPosition(m_star.p_width()*1.2f,height*0.56f);
        p_addChild(shadowLabel);
        label.p_setAnchorPoint(0.0f,0.5f);
        label.p_setPosition(m_star.p_width()*1.2f,height*0.53f);
        p_addChild(label);
        return this;
    }

    public final C_ExtraWordCounter m_ExtraWordCounter_new2() //empty
    {
        super.m_Node2d_new();
        return this;
    }


    public final void p_setCount(int c) //count (int)
    {
        m_counter.p_setText(String.valueOf(c),"");
        m_counter.p_resizeBy2(Bb_MathWordCross.g_Min2((m_star.p_height()*0.5f)/m_counter.p_height(),(m_star.p_width()*0.5f)/m_counter.p_width()),true,true);
    }

    public final void p_show(boolean b) //show (boolean)
    {
        // Acting only on a change keeps repeated calls with the same value from restarting the
        // animations.
        if(p_visible()!=b){
            p_removeAllActions();
            m_star.p_removeAllActions();
            p_visible2(b);
            if(b){
                // The node is first set to a tenth of the standard height before its scale action
                // is added.
                p_resizeBy2((0.1f*m_stdHeight)/p_height(),true,true);
                p_addAction(new C_ScaleWordCrossAction().m_ScaleAction_new(10.0f,500,null,23));
                m_star.p_resizeBy2((0.1f*m_stdHeight)/m_star.p_height(),true,true);
                // Passing this as the callback makes p_onActionComplete run when the star's scale
                // finishes.
                m_star.p_addAction(new C_ScaleWordCrossAction().m_ScaleAction_new(12.0f,800,this,23));
                m_star.p_setAngle(90.0f);
                m_star.p_addAction(new C_RotateToWordCrossAction().m_RotateToAction_new(0.0f,120,null,23));
            }else{
                // Pending actions were removed above, so hiding resets the size directly.
                p_resizeBy2(m_stdHeight/p_height(),true,true);
                m_star.p_setAngle(0.0f);
            }
        }
    }

    @Override
    public final void p_onActionComplete(C_ActionWordCross action,C_Node2dWordCross node) //action (C_ActionWordCross),node (C_Node2dWordCross)
    {
        m_star.p_resizeBy2(m_stdHeight/m_star.p_height(),true,true);
        // A 5000 timer is chained to a scale to 0.01, so the node shrinks after the wait.
        C_TimerActionWordCross timer=new C_TimerActionWordCross().m_TimerAction_new(5000,0,null,false);
        timer.p_setNextAction(new C_ScaleWordCrossAction().m_ScaleAction_new(0.01f,200,null,0),this); //scale down
        p_addAction(timer);
    }
}
