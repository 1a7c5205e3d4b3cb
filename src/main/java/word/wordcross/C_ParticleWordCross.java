/*
 * A sprite particle that ages, grows, spins, fades and moves on each update, and hands itself back
 * to its emitter when finished. When its life span is passed, its size or alpha falls to zero or
 * below, or it leaves the bounds given to setBoundaries, it is hidden and recycled. Hidden
 * particles skip this logic.
 */
package word.wordcross;

class C_ParticleWordCross extends C_SpriteWordCross
{
	float m_accelX;
	float m_accelY;
	float m_angularVelocity;
	float m_boundBottom;
	float m_boundLeft;
	float m_boundRight;
	float m_boundTop;
	boolean m_canBeOutsideBoundaries;
	int m_elapsed;
	C_EmitterWordCross m_emitter;
	float m_fadeRate;
	float m_friction;
	float m_growthX;
	float m_growthY;
	int m_lifeSpan;
	C_ParticleWordCross(){
		m_accelX=0.0f;
		m_accelY=0.0f;
		m_angularVelocity=0.0f;
		m_boundBottom=0.0f;
		m_boundLeft=0.0f;
		m_boundRight=0.0f;
		m_boundTop=0.0f;
		// True until setBoundaries is called, so by default no position check runs.
		m_canBeOutsideBoundaries=true;
		m_elapsed=0;
		m_emitter=null;
		m_fadeRate=0.0f;
		m_friction=0.0f;
		m_growthX=0.0f;
		m_growthY=0.0f;
		m_lifeSpan=0;
	}
	public final C_ParticleWordCross m_Particle_new(C_ImageWordCross t_img,C_EmitterWordCross t_emitter){
		super.m_Sprite_new(t_img);
		this.m_emitter=t_emitter;
		return this;
	}
	public final C_ParticleWordCross m_Particle_new2(){
		super.m_Sprite_new3();
		return this;
	}
	public final void p_setBoundaries(float t_top,float t_bottom,float t_left,float t_right){
		this.m_canBeOutsideBoundaries=false;
		this.m_boundTop=t_top;
		this.m_boundBottom=t_bottom;
		this.m_boundLeft=t_left;
		this.m_boundRight=t_right;
	}
	public final void p_retire(){
		this.p_visible2(false);
		this.m_emitter.p_recycleParticle(this);
	}
	/**
	 * The base update runs first, so actions and children advance even while the particle is
	 * hidden.
	 */
	public final void p_update(int t_delta){
		super.p_update(t_delta);
		if(p_visible()){
			this.m_elapsed=this.m_elapsed+t_delta;
			// Strictly greater: with lifeSpan 1000, a particle whose elapsed time reaches exactly
			// 1000 lives through one more update.
			if(this.m_elapsed>this.m_lifeSpan){
				this.p_retire();
				return;
			}
			if(this.m_growthX!=0.0f || this.m_growthY!=0.0f){
				float t_newW=p_width()+this.m_growthX*(float)t_delta;
				float t_newH=p_height()+this.m_growthY*(float)t_delta;
				// Growth rates may be negative; shrinking to zero or below retires the particle
				// before setSize runs.
				if(t_newW<=0.0f || t_newH<=0.0f){
					this.p_retire();
					return;
				}
				p_setSize(t_newW,t_newH,true,true);
			}
			if(this.m_angularVelocity!=0.0f){
				p_setAngle(p_angle()+this.m_angularVelocity*(float)t_delta);
			}
			if(this.m_fadeRate!=0.0f){
				float t_newAlpha=p_alpha()+this.m_fadeRate*(float)t_delta;
				if(t_newAlpha<=0.0f){
					this.p_retire();
					return;
				}
				p_setAlpha(t_newAlpha,true);
			}
			// Acceleration is added before friction, which removes friction*speed*delta: speed
			// 100, friction 0.01 and delta 16 give 84.
			this.m_speed.m_x=this.m_speed.m_x+(this.m_accelX*(float)t_delta);
			this.m_speed.m_y=this.m_speed.m_y+(this.m_accelY*(float)t_delta);
			if(this.m_friction>0.0f){
				this.m_speed.m_x-=this.m_friction*this.m_speed.m_x*(float)t_delta;
				this.m_speed.m_y-=this.m_friction*this.m_speed.m_y*(float)t_delta;
			}
			p_setPosition(p_x()+this.m_speed.m_x*(float)t_delta,p_y()+this.m_speed.m_y*(float)t_delta);
			if(!this.m_canBeOutsideBoundaries){
				// Only the anchor position is tested, not the sprite's edges.
				if(p_x()<this.m_boundLeft || p_x()>this.m_boundRight || p_y()<this.m_boundTop || p_y()>this.m_boundBottom){
					this.p_retire();
				}
			}
		}
	}
}
