/*
 * Builds a full-screen snow effect: one shared node sized to the device holds two particle
 * emitters that use the same snow image, one at scale 1 and one at 0.75. p_createEmitter places
 * each emitter just above the parent's top edge and makes it wider than the parent. It then sets
 * the emitter's rate, lifespan, size, speed, angle and alpha, and primes it. m_getSnow builds the
 * layer on first call and returns that same instance afterwards.
 */
package word.wordcross;

class C_SnowWordCrossLayer extends C_Node2dWordCross{
	C_ArrayList7WordCross m_emitters=new C_ArrayList7WordCross().m_ArrayList_new();
	
	public final C_EmitterWordCross p_createEmitter(C_Node2dWordCross parent, C_ImageWordCross img, float layerScale){
		float emitterWidth=parent.p_width()*1.5f;
		float emitterHeight=parent.p_height()*.02f;
		
		C_EmitterWordCross e=new C_EmitterWordCross().m_Emitter_new(img,null,null,false);
		e.p_setPosition(parent.p_width()*.5f,-emitterHeight*.5f);
		parent.p_addChild(e);
		// The particle area runs from just above the top to the parent's bottom, and across the
		// full emitter width. For example, a parent 400 wide gives an emitterWidth of 600 and an x
		// range from -100 to 500.
		e.p_setParticleBoundaries(-emitterHeight,parent.p_height(),(parent.p_width()-emitterWidth)*.5f,parent.p_width()+(emitterWidth-parent.p_width())*.5f);
		e.p_cacheParticles(300);
		e.m_maxLiveParticles=500;
		e.p_setEmissionRate(15,0);
		e.p_setParticleLifespan(60000,0);
		// Size is taken from this layer's height, not the parent's. layerScale shrinks size, speed
		// and alpha together, so the 0.75 emitter gets smaller, slower and fainter flakes.
		e.p_setParticleSize(p_height()*.02f*layerScale,.25f);
		e.m_emissionAreaHeight=emitterHeight;
		e.m_emissionAreaWidth=emitterWidth;
		e.p_setParticleSpeed(p_height()*.1f*layerScale,p_height()*.01f*layerScale);
		e.m_emissionAngle=-90;
		e.m_emissionAngleVar=25; 
		e.m_particleAlpha=.75f*layerScale;
		e.m_emitting=true;
		e.p_prime(15000,100); 
		return e;
	}
	
	public final C_SnowWordCrossLayer m_SnowLayer_new() {
		super.m_Node2d_new();

		p_setSize(Bb_AppWordCross.g_DeviceWidth(),Bb_AppWordCross.g_DeviceHeight(),true,true);
		
		m_emitters.p_Add8(p_createEmitter(this,Bb_DirectorWordCross.g_imagePool.p_getCached("images/snow_particle.png","",1,C_ImageWordCross.m_DefaultFlags),1));
		m_emitters.p_Add8(p_createEmitter(this,Bb_DirectorWordCross.g_imagePool.p_getCached("images/snow_particle.png","",1,C_ImageWordCross.m_DefaultFlags),.75f));
		
		return this;
	}
	
	static C_SnowWordCrossLayer m_sharedInstance;
	
	public static C_SnowWordCrossLayer m_getSnow(){
		if( m_sharedInstance==null ) m_sharedInstance=new C_SnowWordCrossLayer().m_SnowLayer_new();
		return m_sharedInstance;
	}
}
