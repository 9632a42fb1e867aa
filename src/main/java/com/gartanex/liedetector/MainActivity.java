/*
 * Runs a portrait lie-detector game on AndEngine: a menu with PLAY and MORE GAMES, then a
 * footprint the player holds down to run a timed scan whose verdict is picked at random. The
 * engine calls onCreateEngineOptions, onCreateResources and onCreateScene in that order, so the
 * textures, fonts and sounds exist before the scene builds its sprites and texts from them. Touch
 * handlers on four scene entities, the scan-bar timer in touchFinger and the result timer in
 * decideAnswer share the Boolean gate fields. Those flags decide which entity reacts at any moment
 * and hand control from menu to scan to result and back to menu.
 */
package com.gartanex.liedetector;

import android.content.Intent;
import android.net.Uri;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.SimpleLayoutGameActivity;
import org.andengine.util.debug.Debug;

/**
 * Extends SimpleLayoutGameActivity, so the engine draws into a surface view inside the XML layout
 * named by getLayoutID and getRenderSurfaceViewID.
 */
public class MainActivity extends SimpleLayoutGameActivity{
	
	/**
	 * Resources
	 */
	 private Camera mCamera;

	 private Font mFont; 	 
	 private Font nFont; 
	 
	 /**
	  * One 512x512 texture per font; each is loaded in onCreateResources before its font.
	  */
	 private BitmapTextureAtlas mFontTexture; 
	 private BitmapTextureAtlas nFontTexture; 
	 
	 /**
	  * Shared 1024x1024 atlas for all six images; the regions get their places in it only when
	  * build runs in onCreateResources.
	  */
	 private BuildableBitmapTextureAtlas ImagesTextureAtlas;
	 
	 private TextureRegion footprintTextureRegion;
	 private TextureRegion footprint2TextureRegion;
	 private TextureRegion barTextureRegion;
	 private TextureRegion neutroTextureRegion;
	 private TextureRegion yesTextureRegion;
	 private TextureRegion noTextureRegion;
	
	 private Sound goodSound;
	 private Sound badSound;
	 private Sound finishSound;
	 private Sound scanningSound;

	 private String titleString;
	 private String answerString;
	 
	 private String answerString2;

	 /**
	  * answerText carries status and verdict messages and is re-centred after each setText,
	  * because its width changes with the string.
	  */
	 private Text titleText;
	 private Text answerText;
	 private Text answerText2;
	 private Text playText;
	 private Text moreGames;
	 private Text backMenuText;
	 
	 /**
	  * footprintSprite is the registered touch target; footprint2Sprite sits at the same spot and
	  * is shown instead once a scan finishes.
	  */
	 private Sprite footprintSprite;	 
	 private Sprite footprint2Sprite;
	 private Sprite barSprite;	 
	 private Sprite neutroSprite; 
	 private Sprite yesSprite; 
	 private Sprite noSprite;	 
	 /**
	  * The "2" sprites mirror the markers on the left side of the footprint.
	  */
	 private Sprite neutroSprite2; 
	 private Sprite yesSprite2; 
	 private Sprite noSprite2;
	 
	 /**
	  * Variables
	  */
	  private float timecito;
	  /**
	   * Virtual scene size; FillResolutionPolicy stretches it to the real screen, so all positions
	   * below are in these units.
	   */
	  public final int CAMERA_WIDTH = 854;
	  public final int CAMERA_HEIGHT = 1280;
	  
	  /**
	   * touched is true while a finger is held on the footprint, and the sweep timer removes
	   * itself once it is false; aborted is set by every sweep tick and cleared when a sweep
	   * completes.
	   */
	  private Boolean touched = false;
	  private Boolean analyzed = false;
	  private Boolean aborted = false;
	  
	  /**
	   * Gates checked by the touch handlers: at start only the menu texts react, and PLAY, Back to
	   * Menu and the scan timers flip them to move between states.
	   */
	  private Boolean playTextTouched = true;		
	  private Boolean moreGamesTouched = true;		
	  private Boolean footprintTouched = false;		
	  private Boolean backMenuTouched = false;
	  
	  /**
	   * A Boolean object rather than a primitive, so decideAnswer can store null for an unclear
	   * verdict.
	   */
	  private Boolean wasTrue = false;
	  
	  /**
	   * 1 moves the bar right, 2 moves it left, and 3 marks a finished sweep; 0 holds only before
	   * the first scan.
	   */
	  private int sweepState = 0;	  
	  public Scene scene;

	/**
	 * Methods For Loading. Everything inside onCreateResources and onCreateScene
	 * */

	@Override
	public EngineOptions onCreateEngineOptions() {
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// true asks for full screen; the orientation is locked to portrait to match the 854x1280
		// camera.
		final EngineOptions engineOptions = new EngineOptions(true,
													ScreenOrientation.PORTRAIT_FIXED, 
													new FillResolutionPolicy(),
													this.mCamera);
		
		// Sound support must be on for the SoundFactory calls in onCreateResources.
		engineOptions.getAudioOptions().setNeedsSound(true);
		engineOptions.getAudioOptions().setNeedsMusic(true);		
		
		return engineOptions;
	}

	@Override
	protected void onCreateResources() {
		// Needed before the getEngine().vibrate calls made on each sweep tick.
		getEngine().enableVibrator(this); 
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		this.ImagesTextureAtlas = new BuildableBitmapTextureAtlas(this.getTextureManager(), 1024, 1024); 
		
		
		this.mFontTexture = new BitmapTextureAtlas(this.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.nFontTexture = new BitmapTextureAtlas(this.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		this.footprintTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.ImagesTextureAtlas, this, "huella1.png");
		this.footprint2TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.ImagesTextureAtlas, this, "huella2.png");
		this.barTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.ImagesTextureAtlas, this, "barra.png");
		this.neutroTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.ImagesTextureAtlas, this, "neutro.png");
		this.yesTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.ImagesTextureAtlas, this, "si.png");
		this.noTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.ImagesTextureAtlas, this, "no.png");

		
		
		
		FontFactory.setAssetBasePath("font/");
		this.mFont = FontFactory.createFromAsset(this.getFontManager(), this.mFontTexture, this.getAssets(), "abduction.ttf", 54, true, android.graphics.Color.WHITE);		
		this.nFont = FontFactory.createFromAsset(this.getFontManager(), this.nFontTexture, this.getAssets(), "Marvel-Bold.ttf", 54, true, android.graphics.Color.WHITE);
		
		// Each font texture is loaded before its font.
		this.mFontTexture.load();
		this.mFont.load();
		
		this.nFontTexture.load();
		this.nFont.load();
		
		try {
			// Packs the six regions with 0 border spacing, 0 source spacing and 1 unit of padding;
			// the build has to come before load. On failure the error is only logged and start-up
			// continues.
			this.ImagesTextureAtlas.build(new BlackPawnTextureAtlasBuilder<>(0,0,1));
			
			this.ImagesTextureAtlas.load();
			
		} catch (final Exception e) {
			Debug.e(e);
		}		
		
		//Sound
		SoundFactory.setAssetBasePath("sfx/");
		// An exception is printed and loading continues, so any sound from the failing one onward
		// is left unset.
		try {
			this.scanningSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "scanning.ogg");
			this.finishSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "scanningfinished.ogg");
			this.goodSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "true.ogg");
			this.badSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "false.ogg");
		} catch (final IllegalStateException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected Scene onCreateScene() {
		scene = new Scene();
				
		// Centres the footprint; for example, a region 300 wide gives x = 427 - 150 = 277.
		footprintSprite = new Sprite(this.CAMERA_WIDTH/2 - (this.footprintTextureRegion.getWidth()/2), 
									this.CAMERA_HEIGHT/2 - (this.footprintTextureRegion.getHeight()/2),
									this.footprintTextureRegion,
									this.getVertexBufferObjectManager()){
			 @Override
	            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
	                    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
	                    boolean isTouched = true;
	                    
	                    // A press counts only while footprintTouched is set, which is false in the
	                    // menu and during the Processing wait.
	                    if (pSceneTouchEvent.isActionDown() && footprintTouched) {
	                            //Do Something when touched
	                    	scanningSound.setLooping(true);
	                    	scanningSound.play();
	                    	touched = true;

	                    	touchFinger();
	                    	
	                    	barSprite.setVisible(true);
	                    	answerText.setVisible(true);
	                    	footprintSprite.setAlpha(1.0f);
	                    	
	                    	answerString = "Scanning...";
							answerText.setText(answerString);
							// Placed one title height below the footprint.
							answerText.setPosition(CAMERA_WIDTH/2 - answerText.getWidth()/2, footprintSprite.getY() + footprintSprite.getHeight() + titleText.getHeight());
	                    	
	                    	yesSprite.setVisible(false);
	                    	noSprite.setVisible(false);     
	                    	
	                    	yesSprite2.setVisible(false);
	                    	noSprite2.setVisible(false);
	                    	
	                    	// The neutral markers stand in for the verdict while the scan runs.
	                    	neutroSprite.setVisible(true);
	                    	neutroSprite2.setVisible(true);
	                    	
	                    	answerText2.setVisible(false);
	                    	
	                    }else if (pSceneTouchEvent.isActionUp()) {
	                       //Do something when Touch is released.	             
	                    
	                    	scanningSound.setLooping(false);	                    	
	                    	// The release branch does not check footprintTouched, so lifting the
	                    	// finger always stops the sound and resets the bar.
	                    	scanningSound.stop();
	                    	
	                    	touched = false;
	                    	barSprite.setVisible(false);
	                    	barSprite.setX(footprintSprite.getX());
	                    	
	                    	footprintSprite.setAlpha(0.5f);
	                    	// Clearing the accumulated time gives the next press a full 0.8 s
	                    	// sweep.
	                    	timecito = 0;
	                    	
	                    	footprint2Sprite.setVisible(false);
	                    	footprintSprite.setVisible(true);
	                    	
	                    	answerString = "Scan aborted!";
	                    	
	                    	// Since each sweep tick sets aborted and a completed sweep clears it,
	                    	// the abort message replaces the text only when the finger leaves
	                    	// mid-sweep, not after a finished scan.
	                    	if(aborted && backMenuTouched){	                    	
		                    	neutroSprite.setVisible(false);
		                    	neutroSprite2.setVisible(false); 
		                    	
		                    	answerText.setText(answerString);
		                    	answerText.setPosition(CAMERA_WIDTH/2 - answerText.getWidth()/2, footprintSprite.getY() + footprintSprite.getHeight() + titleText.getHeight());	                    	
		                    	 
		                    	answerText2.setVisible(true);
	                    	}
	                 } else {
	                   // Events other than a gated press or a release go to the Sprite default.
	                   isTouched = super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	                 }
	                    
	                 return isTouched;
	              }
		};
		// Half-transparent while idle; a press raises it to full opacity.
		footprintSprite.setAlpha(0.5f);
		
		footprint2Sprite = new Sprite(this.CAMERA_WIDTH/2 - (this.footprintTextureRegion.getWidth()/2), 
				this.CAMERA_HEIGHT/2 - (this.footprintTextureRegion.getHeight()/2),
				this.footprint2TextureRegion,
				this.getVertexBufferObjectManager());
		// footprintSprite starts hidden, so footprint2Sprite is the image shown at first; a
		// release swaps them.
		footprintSprite.setVisible(false);
		
		// The bar starts on the footprint's top-left corner, and the release handler puts it back
		// at the footprint's x.
		barSprite = new Sprite(footprintSprite.getX(),
								footprintSprite.getY(),
								this.barTextureRegion,
								this.getVertexBufferObjectManager());
		barSprite.setVisible(false);
	
		titleString = "Lie   Detector";
		answerString = "Press your thumb on the screen to scan";
		
		titleText = new Text(0, 0, this.mFont, titleString, this.getVertexBufferObjectManager());
		answerText = new Text(0, 0, this.nFont, answerString, this.getVertexBufferObjectManager());
		// answerText2 keeps the text it is created with and appears under answerText after a
		// verdict or an abort.
		answerText2 = new Text(0, 0, this.nFont, answerString, this.getVertexBufferObjectManager());
		backMenuText = new Text(0, 0, this.mFont, "Back  to  Menu", this.getVertexBufferObjectManager()){
			@Override
	            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
	                    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
	                    boolean isTouched = false;
	                    
	                    // Returns to the menu: the PLAY and MORE GAMES gates are switched back on,
	                    // and the footprint and this text are switched off.
	                    if (pSceneTouchEvent.isActionDown() && backMenuTouched) {
	                    	//Do Something when touched
	                    	answerText.setVisible(false);	 
	                    	backMenuText.setVisible(false);
	                    	playText.setVisible(true);
	                    	moreGames.setVisible(true);
	                    	
	                    	playTextTouched = true;		
	                    	moreGamesTouched = true;		
	                    	footprintTouched = false;	
	                    	backMenuTouched = false;
	                    	
	                    	yesSprite.setVisible(false);
	                    	noSprite.setVisible(false);
	                    	
	                    	yesSprite2.setVisible(false);
	                    	noSprite2.setVisible(false);	
	                    	answerText2.setVisible(false);
	                    	
	                    	answerString = "Press your thumb on the screen to scan again";
							answerText.setText(answerString);
							answerText.setPosition(CAMERA_WIDTH/2 - answerText.getWidth()/2, footprintSprite.getY() + footprintSprite.getHeight() + titleText.getHeight());						
	                    	
	                    	isTouched = true;	                    	
	                    } 
	                    else{
	                    	isTouched = super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	                    }
	                    	return isTouched;
	                    }
		};
		
		answerText.setVisible(false);
		backMenuText.setVisible(false);
		
		// The title sits three title heights above the footprint.
		titleText.setPosition(CAMERA_WIDTH/2 - titleText.getWidth()/2, footprintSprite.getY() - titleText.getHeight() * 3);
		answerText.setPosition(CAMERA_WIDTH/2 - answerText.getWidth()/2, footprintSprite.getY() + footprintSprite.getHeight() + titleText.getHeight());
		// Uses answerText's width for x; both texts hold the same string at this point.
		answerText2.setPosition(CAMERA_WIDTH/2 - answerText.getWidth()/2, footprintSprite.getY() + footprintSprite.getHeight() + titleText.getHeight() + answerText2.getHeight());
		answerText2.setVisible(false);
		// Placed two own heights below answerText.
		backMenuText.setPosition(CAMERA_WIDTH/2 - backMenuText.getWidth()/2, answerText.getY() + answerText.getHeight() + backMenuText.getHeight() * 2);
		
		// This first position is replaced by the setPosition call that follows.
		playText = new Text(CAMERA_WIDTH/2 - answerText.getWidth()/2, 
				footprintSprite.getY() + footprintSprite.getHeight() + titleText.getHeight() * 2, 
				mFont, 
				"PLAY", 			
				this.getVertexBufferObjectManager()){
				@Override
		            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
		                    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		                    // The press swaps the menu for the scan screen; the handler returns
		                    // the super result even when it acted on the press.
		                    if (pSceneTouchEvent.isActionDown() && playTextTouched) {
		                            //Do Something when touched
		                    	playText.setVisible(false);	 
		                    	moreGames.setVisible(false);
		                    	answerText.setVisible(true);	   
		                    	backMenuText.setVisible(true);
		                    	
		                    	playTextTouched = false;		
		                    	moreGamesTouched = false;		
		                    	footprintTouched = true;
		                    	backMenuTouched = true;
		                    }
		                    
		                    return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		              }
		};
		
		playText.setPosition(CAMERA_WIDTH/2 - playText.getWidth()/2, footprintSprite.getY() + footprintSprite.getHeight() + playText.getHeight() * 1.5f);
		
		// Also repositioned right after construction.
		moreGames = new Text(CAMERA_WIDTH/2 - answerText.getWidth()/2, 
				answerText.getY() + answerText.getHeight() + backMenuText.getHeight(), 
				mFont, 
				"MORE GAMES", 
				this.getVertexBufferObjectManager()){
				@Override
		            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
		                    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		                    boolean isTouched = false;
		                    
		                    // Only reacts while the menu is active.
		                    if (pSceneTouchEvent.isActionDown() && moreGamesTouched) {
		                            //Do Something when touched
		                    	goToMoreGames();
		                    	isTouched = true;
		                    } 
		                    else{
		                    	isTouched = super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		                    }
		                    	return isTouched;
		                    }

		            
		};
		
		moreGames.setPosition(CAMERA_WIDTH/2 - moreGames.getWidth()/2, answerText.getY() + answerText.getHeight() + moreGames.getHeight() * 2);
		
		// Marker 30 units right of the footprint, its top 30 units above the footprint's vertical
		// centre.
		neutroSprite = new Sprite(footprintSprite.getX() + footprintSprite.getWidth() + 30, 
									footprintSprite.getY() + footprintSprite.getHeight()/2 - 30,
									this.neutroTextureRegion, 
									this.getVertexBufferObjectManager());
		neutroSprite.setVisible(false);
		
		neutroSprite2 = new Sprite(footprintSprite.getX() - neutroSprite.getWidth() - 30, 
				footprintSprite.getY() + footprintSprite.getHeight()/2 - 30,
				this.neutroTextureRegion, 
				this.getVertexBufferObjectManager());
		neutroSprite2.setVisible(false);
		
		// Yes and no sprites share the same offset of (-7, -5) from their marker, so the one shown
		// covers the same place.
		yesSprite = new Sprite(neutroSprite.getX() - 7,
								neutroSprite.getY() - 5,
								this.yesTextureRegion, 
								this.getVertexBufferObjectManager());
		yesSprite.setVisible(false);		
		
		yesSprite2 = new Sprite(neutroSprite2.getX() - 7,
				neutroSprite2.getY() - 5,
				this.yesTextureRegion, 
				this.getVertexBufferObjectManager());
		yesSprite2.setVisible(false);	
		
		noSprite = new Sprite(neutroSprite.getX() - 7,
				neutroSprite.getY() - 5,
				this.noTextureRegion, 
				this.getVertexBufferObjectManager());
		noSprite.setVisible(false);	
		
		noSprite2 = new Sprite(neutroSprite2.getX() - 7,
				neutroSprite2.getY() - 5,
				this.noTextureRegion, 
				this.getVertexBufferObjectManager());
		noSprite2.setVisible(false);	
		
		// Attach order is draw order: later children draw over earlier ones, so the verdict images
		// cover the neutral markers.
		scene.attachChild(footprintSprite);
		scene.attachChild(footprint2Sprite);
		scene.attachChild(barSprite);
		scene.attachChild(titleText);
		scene.attachChild(answerText);
		scene.attachChild(backMenuText);
		
		scene.attachChild(neutroSprite);
		scene.attachChild(yesSprite);
		scene.attachChild(noSprite);
		scene.attachChild(neutroSprite2);
		scene.attachChild(yesSprite2);
		scene.attachChild(noSprite2);
		
		
		scene.attachChild(playText);
		scene.attachChild(moreGames);
		scene.attachChild(answerText2);
		
		// Only these four entities receive touch events.
		scene.registerTouchArea(playText);
		scene.registerTouchArea(moreGames);
		scene.registerTouchArea(footprintSprite);
		scene.registerTouchArea(backMenuText);
		
		return scene;
	}

	/**
	 * Picks a verdict at random and shows "Processing..." for 2.5 s before revealing it;
	 * touchFinger clears analyzed just before calling, so each completed sweep produces one
	 * verdict.
	 */
	public void decideAnswer(){
		if(!analyzed){
			analyzed = true;
			// Rounding random*6 gives 0 to 6, with 0 and 6 at half the odds of the rest (1/12
			// against 1/6); for example 0.45*6 = 2.7 rounds to 3, "It's legit".
			int rand = Math.round((float)Math.random()*6);

			switch(rand){
				case 0:
					answerString2 = "It's totally false!";
					wasTrue = false;
					break;
				case 1:
					answerString2 = "It's the truth";
					wasTrue = true;
					break;
				case 2:
					answerString2 = "It's correct!";
					wasTrue = true;
					break;
				case 3:
					answerString2 = "It's legit";
					wasTrue = true;
					break;
				case 4:
					answerString2 = "It's a lie!";
					wasTrue = false;
					break;
				case 5:
					answerString2 = "It's completely false";
					wasTrue = false;
					break;
				case 6:
					answerString2 = "It's unclear try again";
					wasTrue = null;
					break;
			}
			
			// Blocks new scans until the verdict timer sets this flag again.
			footprintTouched = false;
			
			scanningSound.setLooping(false);                    	
        	scanningSound.stop();
	 
			answerString = "Processing...";
			answerText.setText(answerString);
			answerText.setPosition(CAMERA_WIDTH/2 - answerText.getWidth()/2, footprintSprite.getY() + footprintSprite.getHeight() + titleText.getHeight());
						
		    // A 0.01 s repeating timer on answerText; timecito2 belongs to this handler, so each
		    // verdict counts from 0.
		    answerText.registerUpdateHandler(new TimerHandler(.01f, true, new ITimerCallback()
		    	{
		    	float timecito2;

					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {		
						timecito2 += pTimerHandler.getTimerSecondsElapsed();
						
						if(timecito2 >= 2.5f){
							footprintTouched = true;
							answerText.setText(answerString2);
	                    	answerText.setPosition(CAMERA_WIDTH/2 - answerText.getWidth()/2,footprintSprite.getY() + footprintSprite.getHeight() + titleText.getHeight());
	                    	
	                    	// An unclear answer leaves wasTrue null: the neutral markers stay, with no
	                    	// yes/no image or sound.
	                    	neutroSprite.setVisible(wasTrue == null);
	                    	neutroSprite2.setVisible(wasTrue == null);
	                    	
	                    	if(Boolean.TRUE.equals(wasTrue)){
	                    		//Poner Imagen de si
	                    		goodSound.play();
	                    		yesSprite.setVisible(true);
	                    		noSprite.setVisible(false);
	                    		
	                    		yesSprite2.setVisible(true);
	                        	noSprite2.setVisible(false);
	                    		
	                    	}else if(Boolean.FALSE.equals(wasTrue)){
	                    		//Poner imagen de no
	                    		badSound.play();
	                    		noSprite.setVisible(true);
	                    		yesSprite.setVisible(false);	 
	                    		
	                    		noSprite2.setVisible(true);
	                        	yesSprite2.setVisible(false);
	                    	}
	                    	// Back to Menu works again only once a verdict is shown.
	                    	backMenuTouched = true;
	                    	answerText2.setVisible(true);
							
							// Removing the handler shows the verdict once and stops the ticks.
							answerText.unregisterUpdateHandler(pTimerHandler);
							
						}
					}
		    	}));
		}
	}
	
	/**
	 * Starts the 0.05 s repeating sweep that moves the scan bar and vibrates while the finger
	 * stays down. After 0.8 s of accumulated time it finishes the scan and hands over to
	 * decideAnswer.
	 */
	public void touchFinger(){
		
		sweepState = 1;
		// A sweep left from a lift and press within one tick would run alongside the new one.
		barSprite.clearUpdateHandlers();
		barSprite.registerUpdateHandler(new TimerHandler(.05f, true, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				timecito += pTimerHandler.getTimerSecondsElapsed();
				// Marks a sweep in progress, which lets the release handler show the abort
				// message.
				aborted = true;
				
				// Completion path: resets the scan flags, shows footprint2Sprite, plays the finish
				// sound and asks for a verdict.
				if(timecito >= 0.8f){
					touched = false;
					analyzed = false;
					aborted = false;
					
					barSprite.setVisible(false);	

					sweepState = 3;
					
					footprint2Sprite.setVisible(true);
                	footprintSprite.setVisible(false);
                	finishSound.play();
                	// Disabled for the Processing wait; decideAnswer's timer enables it again.
                	backMenuTouched = false;
                	
                	decideAnswer(); 
                	
                	barSprite.unregisterUpdateHandler(pTimerHandler);
				}else{
				
					// 100 ms pulse on every tick of the sweep.
					getEngine().vibrate(100);
					
					// Sweep the scan bar back and forth across the footprint
					switch(sweepState){
					case 1:
						// With the footprint at x=277 and 300 wide and a bar 40 wide, the bar
						// steps 12 units while x+40 < 577; at x=541 it reaches 581 and the state
						// turns to 2.
						if(barSprite.getX() + barSprite.getWidth() < footprintSprite.getX() + footprintSprite.getWidth())
							barSprite.setX(barSprite.getX() + 12);
						else
							sweepState = 2;
						break;
					case 2:
						if(barSprite.getX() > footprintSprite.getX())
							barSprite.setX(barSprite.getX() - 12);
						else
							sweepState = 1;
						break;
					}
					
					// After a release the next tick sees touched false and removes the timer.
					if(!touched)
						barSprite.unregisterUpdateHandler(pTimerHandler);
				}
			}
			}));
	}
	/*
	 *  START MOREGAMES
	 */
	private void goToMoreGames() {
        // Opens the link from the more_games_link string resource through ACTION_VIEW in whatever
        // app handles it.
        startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.more_games_link))));
    }

	@Override
	protected int getLayoutID() {
		// Layout that holds the render surface view.
		return R.layout.game;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		// Id of the surface view in that layout that the engine draws into.
		return R.id.game_surfaceView;
	}
}
