/*
 * Runs a particle emitter. Setters turn per-second settings into per-millisecond values. p_update,
 * given elapsed milliseconds, turns the time built up since the last batch into a number of
 * particles. Each particle comes from a pool that may be shared with other emitters, or is created
 * and added to the emitter's parent at the emitter's z-order. p_prepareParticle then randomises it
 * and p_update places it in the emission area. Particles come back through p_recycleParticle. The
 * parent must be set before caching or emitting.
 */
package word.wordcross;

class C_EmitterWordCross extends C_Node2dWordCross
{
	float m__angularVelocityVar; // = 0
	float m__boundBottom; // = 0
	float m__boundLeft; // = 0
	float m__boundRight; // = 0
	float m__boundTop; // = 0
	float m__emissionRate; // = 0
	float m__emissionRateVar; // = 0
	float m__fadeRate; // = 0
	float m__fadeRateVar; // = 0
	float m__friction; // = 0
	float m__gravityX; // = 0
	float m__gravityY; // = 0
	boolean m__hasParticleBoundaries; // = false
	/**
	 * While false, prepared particles are also kept in m__activeParticles so p_prime can step
	 * them. Once true, that list is neither added to nor removed from.
	 */
	boolean m__isPrimed; // = false
	int m__lifeVar; // = 0
	float m__particleAccelX; // = 0
	float m__particleAccelXVar; // = 0
	float m__particleAccelY; // = 0
	float m__particleAccelYVar; // = 0
	float m__particleAngularVelocity; // = 0
	float m__particleGrowthX; // = 0
	float m__particleGrowthY; // = 0
	int m__particleLife; // = 0
	float m__particleSpeed; // = 0
	float m__speedVar; // = 0
	int m__startDelay; // = 0
	int m__timeSinceLastEmittedParticle; // = 0
	C_List2WordCross m__activeParticles = null;
	C_ArrayList6WordCross m__particlePool = null;
	float m_alphaVar; // = 0
	float m_distanceVar; // = 0
	float m_emissionAngle; // = 0
	float m_emissionAngleVar; // = 0
	float m_emissionAreaHeight; // = 0
	float m_emissionAreaWidth; // = 0
	float m_emissionDistance; // = 0
	int m_emittedParticleCount; // = 0
	boolean m_emitting; // = false
	int m_liveParticleCount; // = 0
	int m_maxEmittedParticles; // = 0
	int m_maxLiveParticles; // = 0
	float m_particleAlpha; // = 0
	float m_particleAngle; // = 0
	float m_particleAngleVar; // = 0
	float m_particleHeight; // = 0
	C_ImageWordCross m_particleImage = null;
	float m_particleWidth; // = 0
	C_Node2dWordCross m_pinToNode = null;
	float m_sizeVarRelative; // = 0
	
	/**
	 * Defaults are a 10000 ms lifespan, full alpha and 0.01 particles per ms, which is 10 per
	 * second. Particle size comes from the image, and the emitter node itself is hidden. A null
	 * pool gets a new private pool.
	 */
	public final C_EmitterWordCross m_Emitter_new( C_ImageWordCross p_particleImage,C_ArrayList6WordCross p_particlePool,C_Node2dWordCross p_pinToNode,boolean p_primed ){
		super.m_Node2d_new();
		m__isPrimed=p_primed;
		p_visible2( false );
		m_particleImage=p_particleImage;
		m_particleWidth=p_particleImage.p_Width();
		m_particleHeight=p_particleImage.p_Height();
		m__particleLife=10000;
		m_particleAlpha=1.0f;
		m__emissionRate=0.01f;
		if( p_particlePool!=null ){
			m__particlePool=p_particlePool;
		}else{
			m__particlePool=new C_ArrayList6WordCross().m_ArrayList_new();
		}
		m_pinToNode=p_pinToNode;
		m__activeParticles=new C_List2WordCross().m_List_new();
		return this;
	}
	
	public final C_EmitterWordCross m_Emitter_new2(){
		super.m_Node2d_new();
		return this;
	}
	
	public final void p_setParticleBoundaries( float p_top,float p_bottom,float p_left,float p_right ){
		m__hasParticleBoundaries=true;
		m__boundTop=p_top;
		m__boundBottom=p_bottom;
		m__boundLeft=p_left;
		m__boundRight=p_right;
	}
	
	public final C_Node2dWordCross p_parent2(){
		return super.p_parent2();
	}
	
	/**
	 * Before reparenting, every particle of this emitter among the old parent's children is taken
	 * out of that parent and out of the pool, and its emitter link is cleared.
	 */
	public final void p_parent( C_Node2dWordCross p_parent ){
		if( p_parent2()!=null ){
			for( int t_i=0;t_i<p_parent2().m_children.p_Size();t_i=t_i+1 ){
				C_ParticleWordCross t_p=Bb_Std_LangWordCross.as( C_ParticleWordCross.class,p_parent2().m_children.p_Get2( t_i ) );
				if( t_p!=null && t_p.m_emitter==this ){
					p_parent2().p_removeChild( t_p );
					m__particlePool.p_Remove4( t_p );
					t_p.m_emitter=null;
					// Removing a child moves later children down one index, so the index steps
					// back to check the child now in this slot.
					t_i-=1;
				}
			}
		}
		super.p_parent( p_parent );
	}
	
	/**
	 * Builds hidden particles into the pool ahead of time. Each is added to the parent at once, so
	 * the parent must be set. Boundaries are applied only if they were set before this call.
	 */
	public final void p_cacheParticles( int t_numToCache ){
		int t_i=0;
		for( t_i=0;t_i<t_numToCache;t_i+=1 ){
			C_ParticleWordCross t_p=new C_ParticleWordCross().m_Particle_new( m_particleImage,this );
			if( m__hasParticleBoundaries ){
				t_p.p_setBoundaries( m__boundTop,m__boundBottom,m__boundLeft,m__boundRight );
			}
			t_p.p_visible2( false );
			p_parent2().p_addChild2( t_p,p_zOrder() );
			m__particlePool.p_Add7( t_p );
		}
	}
	
	/**
	 * Takes particles per second and stores particles per ms. A rate of 50 becomes 0.05, so 20 ms
	 * of built-up time yields one particle.
	 */
	public final void p_setEmissionRate( float p_rate,float p_var ){
		m__emissionRate=p_rate*0.001f;
		m__emissionRateVar=p_var*0.001f;
	}
	
	public final void p_setParticleLifespan( float p_life,float p_var ){
		m__particleLife=(int)(p_life*1000.0f);
		m__lifeVar=(int)(p_var*1000.0f);
	}
	
	public final void p_setParticleSize( float p_size,float p_relativeVar ){
		m_particleWidth=p_size;
		m_particleHeight=p_size;
		m_sizeVarRelative=p_relativeVar;
	}
	
	public final void p_setParticleSpeed( float p_speed,float p_var ){
		m__particleSpeed=p_speed*0.001f;
		m__speedVar=p_var*0.001f;
	}
	
	/**
	 * Frees one live slot. The active list is updated only before priming completes, matching
	 * p_prepareParticle.
	 */
	public final void p_recycleParticle( C_ParticleWordCross p_p ){
		if( !m__isPrimed ){
			m__activeParticles.p_Remove4( p_p );
		}
		m__particlePool.p_Add7( p_p );
		m_liveParticleCount-=1;
		p_p.m_emitter=null;
	}
	
	/**
	 * Gives a random offset for variance v as (1 - Rnd3(2.0)) * v. A variance of zero gives zero.
	 */
	public final static float m_getVar( float p_v ){
		return (1.0f-Bb_RandomWordCross.g_Rnd3( 2.0f ))*p_v;
	}
	
	public final void p_prepareParticle( C_ParticleWordCross p_p ){
		// The size variance is relative and one factor scales both sides, so the aspect ratio is
		// kept.
		float t_scale=1.0f+m_getVar( m_sizeVarRelative );
		p_p.p_setSize( m_particleWidth*t_scale,m_particleHeight*t_scale,true,true );
		p_p.m_growthX=m__particleGrowthX;
		p_p.m_growthY=m__particleGrowthY;
		p_p.m_elapsed=0;
		p_p.m_lifeSpan=(int)((float)(m__particleLife)+m_getVar( (float)(m__lifeVar) ));
		p_p.p_setAngle( p_angle()+m_particleAngle+m_getVar( m_particleAngleVar ) );
		p_p.m_angularVelocity=m__particleAngularVelocity+m_getVar( m__angularVelocityVar );
		p_p.p_setAlpha( m_particleAlpha+m_getVar( m_alphaVar ),true );
		p_p.m_fadeRate=m__fadeRate+m_getVar( m__fadeRateVar );
		float t_angle=p_angle()+m_emissionAngle+m_getVar( m_emissionAngleVar );
		float t_speed=m__particleSpeed+m_getVar( m__speedVar );
		// y is negated. At angle 90 and speed s the velocity is about (0, -s); at angle 0 it is
		// (s, 0).
		p_p.m_speed.m_x=(float)Math.cos( Bb_Std_LangWordCross.D2R*t_angle )*t_speed;
		p_p.m_speed.m_y=-t_speed*(float)Math.sin( Bb_Std_LangWordCross.D2R*t_angle );
		p_p.m_accelX=m__gravityX+m__particleAccelX+m_getVar( m__particleAccelXVar );
		p_p.m_accelY=m__gravityY+m__particleAccelY+m_getVar( m__particleAccelYVar );
		p_p.m_friction=m__friction;
		if( !m__isPrimed ){
			m__activeParticles.p_AddLast2( p_p );
		}
	}
	
	/**
	 * A limit of zero for live or emitted particles means no limit. Reaching the emit limit also
	 * turns emitting off.
	 */
	public final void p_update( int p_dt ){
		super.p_update( p_dt );
		if( !m_emitting ){
			return;
		}
		// With the default delay of 0, the first emitting update only drives the delay below zero.
		// Emission starts on the next update.
		if( m__startDelay>=0 ){
			m__startDelay-=p_dt;
			return;
		}
		if( m_maxLiveParticles>0 ){
			if( m_liveParticleCount>=m_maxLiveParticles ){
				return;
			}
		}
		if( m_maxEmittedParticles>0 ){
			if( m_emittedParticleCount>=m_maxEmittedParticles ){
				m_emitting=false;
				return;
			}
		}
		m__timeSinceLastEmittedParticle+=p_dt;
		// Example: at 0.05 per ms, a 16 ms step gives 0.8, which truncates to 0, so time keeps
		// building. The next step gives 32*0.05 = 1.6, so one particle is emitted and the 0.6
		// remainder is dropped by the reset below.
		int t_numberEmitted=(int)(((float)(m__timeSinceLastEmittedParticle))*(m__emissionRate+m_getVar( m__emissionRateVar )));
		if( t_numberEmitted<=0 ){
			return;
		}
		m__timeSinceLastEmittedParticle=0;
		for( int t_i=0;t_i<t_numberEmitted;t_i+=1 ){
			C_ParticleWordCross t_p=null;
			// Pooled particles get their emitter link back and are shown. New ones are added to
			// the parent, which must be set.
			if( m__particlePool.p_Size()>0 ){
				t_p=m__particlePool.p_RemoveLast();
				t_p.m_emitter=this;
				t_p.p_visible2( true );
			}else{
				t_p=new C_ParticleWordCross().m_Particle_new( m_particleImage,this );
				if( m__hasParticleBoundaries ){
					t_p.p_setBoundaries( m__boundTop,m__boundBottom,m__boundLeft,m__boundRight );
				}
				p_parent2().p_addChild2( t_p,p_zOrder() );
			}
			p_prepareParticle( t_p );
			// Picks a point in a width-by-height area offset by half its size from the emitter. A
			// nonzero m_emissionDistance then pushes it out along the emission angle plus its
			// variance.
			float t_particlePinX=p_x()-m_emissionAreaWidth*0.5f+Bb_RandomWordCross.g_Rnd3( m_emissionAreaWidth );
			float t_particlePinY=p_y()-m_emissionAreaHeight*0.5f+Bb_RandomWordCross.g_Rnd3( m_emissionAreaHeight );
			if( m_emissionDistance==0.0f ){
				t_p.p_setPosition( t_particlePinX,t_particlePinY );
			}else{
				float t_particleDist=m_emissionDistance+m_getVar( m_distanceVar );
				float t_particleDir=m_emissionAngle+m_getVar( m_emissionAngleVar );
				t_p.p_setPosition( t_particlePinX+t_particleDist*(float)Math.cos( Bb_Std_LangWordCross.D2R*t_particleDir ),t_particlePinY-t_particleDist*(float)Math.sin( Bb_Std_LangWordCross.D2R*t_particleDir ) );
			}
			if( m_maxEmittedParticles>0 ){
				m_emittedParticleCount+=1;
				// The particle that reaches the emit limit still counts as live before emitting
				// turns off.
				if( m_emittedParticleCount>=m_maxEmittedParticles ){
					m_liveParticleCount+=1;
					m_emitting=false;
					return;
				}
			}
			m_liveParticleCount+=1;
			// Reaching the live limit ends the batch. The timer is already reset, so the rest are
			// not made up later.
			if( m_maxLiveParticles>0 ){
				if( m_liveParticleCount>=m_maxLiveParticles ){
					return;
				}
			}
		}
	}
	
	/**
	 * Steps time forward in p_resolution-ms steps, updating tracked particles before the emitter
	 * at each step. For example, prime(1000, 20) runs 50 steps. p_resolution must be positive for
	 * the loop to advance.
	 */
	public final void p_prime( int p_timeToPrime,int p_resolution ){
		int t_elapsed;
		for( t_elapsed=0;t_elapsed<p_timeToPrime;t_elapsed=t_elapsed+p_resolution ){
			C_Enumerator2WordCross t_iterator=m__activeParticles.p_ObjectEnumerator();
			while( t_iterator.p_HasNext() ){
				C_Node2dWordCross t_e=t_iterator.p_NextObject();
				t_e.p_update( p_resolution );
			}
			p_update( p_resolution );
		}
		m__isPrimed=true;
	}
	
	public final void p_setFadeRate( float p_fadeRate,float p_var ){
		m__fadeRate=p_fadeRate*0.001f;
		m__fadeRateVar=p_var*0.001f;
	}
	
	public final void p_setFriction( float p_friction ){
		m__friction=0.001f*p_friction;
	}
	
	public final void p_setParticleAngularVelocity( float p_velocity,float p_var ){
		m__particleAngularVelocity=p_velocity*0.001f;
		m__angularVelocityVar=p_var*0.001f;
	}
	
	public final void p_setParticleGrowthRate( float p_sizeIncXPerSec,float p_sizeIncYPerSec ){
		m__particleGrowthX=p_sizeIncXPerSec*0.001f;
		m__particleGrowthY=p_sizeIncYPerSec*0.001f;
	}
	
	public final void p_setParticleGrowthRate2( float p_sizeIncPerSec ){
		p_setParticleGrowthRate( p_sizeIncPerSec,p_sizeIncPerSec );
	}
	
	public final void p_setStartDelay( float p_delay ){
		m__startDelay=(int)(1000.0f*p_delay);
	}
}
